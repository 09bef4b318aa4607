/*
 * Maps the TimerEventGenerators document and its root element to Java through XMLBeans. The outer
 * document class reads, sets or appends the TimerEventGenerators root. The nested class manages
 * that root's repeated TimerEventGenConfiguration children by position, plus an optional
 * unqualified version attribute. Every accessor locks monitor(), calls check_orphaned() and then
 * works on the backing store, so lookups, counts and edits stay consistent between threads sharing
 * the document. Index-based getters and setters throw when no child exists at the index, whereas
 * the root and attribute getters return null.
 */
package com.bea.wli.mbconnector.timer.config.impl;

import com.bea.wli.mbconnector.timer.config.TimerEventGenConfiguration;
import com.bea.wli.mbconnector.timer.config.TimerEventGeneratorsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A document containing one TimerEventGenerators(@http://www.bea.com/wli/mbconnector/timer/config) element.
 *
 * This is a complex type.
 */
public class TimerEventGeneratorsDocumentImpl extends XmlComplexContentImpl implements TimerEventGeneratorsDocument {
    public TimerEventGeneratorsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName TIMEREVENTGENERATORS$0 =
            new QName("http://www.bea.com/wli/mbconnector/timer/config", "TimerEventGenerators");

    /**
     * Gets the "TimerEventGenerators" element
     */
    public TimerEventGenerators getTimerEventGenerators() {
        synchronized (monitor()) {
            check_orphaned();
            TimerEventGenerators target = null;
            target = (TimerEventGenerators) get_store().find_element_user(TIMEREVENTGENERATORS$0, 0);
            // Null when the document has no root element yet; setTimerEventGenerators or
            // addNewTimerEventGenerators creates one.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "TimerEventGenerators" element
     */
    public void setTimerEventGenerators(TimerEventGenerators timerEventGenerators) {
        synchronized (monitor()) {
            check_orphaned();
            TimerEventGenerators target = null;
            target = (TimerEventGenerators) get_store().find_element_user(TIMEREVENTGENERATORS$0, 0);
            // Creates the root on the first call, so later calls overwrite that same element
            // instead of adding a second one.
            if (target == null) {
                target = (TimerEventGenerators) get_store().add_element_user(TIMEREVENTGENERATORS$0);
            }
            // Replaces the stored root's content with the content of the argument.
            target.set(timerEventGenerators);
        }
    }

    /**
     * Appends and returns a new empty "TimerEventGenerators" element
     */
    public TimerEventGenerators addNewTimerEventGenerators() {
        synchronized (monitor()) {
            check_orphaned();
            TimerEventGenerators target = null;
            // Appends even when a root already exists; after two calls there are two
            // TimerEventGenerators elements, and the index-0 lookup in the getter sees only the
            // first.
            target = (TimerEventGenerators) get_store().add_element_user(TIMEREVENTGENERATORS$0);
            return target;
        }
    }

    /**
     * An XML TimerEventGenerators(@http://www.bea.com/wli/mbconnector/timer/config).
     *
     * This is a complex type.
     */
    public static class TimerEventGeneratorsImpl extends XmlComplexContentImpl implements TimerEventGenerators {
        public TimerEventGeneratorsImpl(SchemaType sType) {
            super(sType);
        }

        private static final QName TIMEREVENTGENCONFIGURATION$0 =
                new QName("http://www.bea.com/wli/mbconnector/timer/config", "TimerEventGenConfiguration");
        /**
         * Empty namespace: version is an unqualified attribute, unlike the elements, which live in
         * the config namespace.
         */
        private static final QName VERSION$2 = new QName("", "version");

        /**
         * Gets array of all "TimerEventGenConfiguration" elements
         */
        public TimerEventGenConfiguration[] getTimerEventGenConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // The store fills this list in document order, and it is then copied into a typed
                // array of matching size, so a root with no children gives a zero-length array,
                // never null.
                List targetList = new ArrayList();
                get_store().find_all_element_users(TIMEREVENTGENCONFIGURATION$0, targetList);
                TimerEventGenConfiguration[] result = new TimerEventGenConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "TimerEventGenConfiguration" element
         */
        public TimerEventGenConfiguration getTimerEventGenConfigurationArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TimerEventGenConfiguration target = null;
                target = (TimerEventGenConfiguration) get_store().find_element_user(TIMEREVENTGENCONFIGURATION$0, i);
                // No child at position i throws IndexOutOfBoundsException instead of returning
                // null; for example, with 2 children, i = 2 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "TimerEventGenConfiguration" element
         */
        public int sizeOfTimerEventGenConfigurationArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Valid positions for the indexed methods run from 0 to this count minus one.
                return get_store().count_elements(TIMEREVENTGENCONFIGURATION$0);
            }
        }

        /**
         * Sets array of all "TimerEventGenConfiguration" element
         */
        public void setTimerEventGenConfigurationArray(TimerEventGenConfiguration[] timerEventGenConfigurationArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces all existing TimerEventGenConfiguration children with the entries of
                // the array, in order.
                arraySetterHelper(timerEventGenConfigurationArray, TIMEREVENTGENCONFIGURATION$0);
            }
        }

        /**
         * Sets ith "TimerEventGenConfiguration" element
         */
        public void setTimerEventGenConfigurationArray(int i,
                TimerEventGenConfiguration timerEventGenConfiguration) {
            synchronized (monitor()) {
                check_orphaned();
                TimerEventGenConfiguration target = null;
                target = (TimerEventGenConfiguration) get_store().find_element_user(TIMEREVENTGENCONFIGURATION$0, i);
                // Unlike the root setter, this never creates a missing child, so i must refer to
                // an element that already exists.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(timerEventGenConfiguration);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "TimerEventGenConfiguration" element
         */
        public TimerEventGenConfiguration insertNewTimerEventGenConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TimerEventGenConfiguration target = null;
                // Inserts before the element currently at i and shifts it and later ones up by
                // one; for example, inserting at 0 into [a, b] gives [new, a, b].
                target = (TimerEventGenConfiguration) get_store().insert_element_user(TIMEREVENTGENCONFIGURATION$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "TimerEventGenConfiguration" element
         */
        public TimerEventGenConfiguration addNewTimerEventGenConfiguration() {
            synchronized (monitor()) {
                check_orphaned();
                TimerEventGenConfiguration target = null;
                // Appends after all existing children; the new element stays empty until it is
                // filled through the returned object.
                target = (TimerEventGenConfiguration) get_store().add_element_user(TIMEREVENTGENCONFIGURATION$0);
                return target;
            }
        }

        /**
         * Removes the ith "TimerEventGenConfiguration" element
         */
        public void removeTimerEventGenConfiguration(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later children shift down one position, so an index taken before the removal may
                // now point at a different element.
                get_store().remove_element(TIMEREVENTGENCONFIGURATION$0, i);
            }
        }

        /**
         * Gets the "version" attribute
         */
        public String getVersion() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION$2);
                // Null means the attribute is absent; isSetVersion tests the same condition
                // without reading the value.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "version" attribute
         */
        public XmlString xgetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VERSION$2);
                return target;
            }
        }

        /**
         * True if has "version" attribute
         */
        public boolean isSetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests presence only, so an attribute with an empty value still counts as set.
                return get_store().find_attribute_user(VERSION$2) != null;
            }
        }

        /**
         * Sets the "version" attribute
         */
        public void setVersion(String version) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue) get_store().find_attribute_user(VERSION$2);
                if (target == null) {
                    // Adds the attribute only when it is missing, so repeated sets overwrite a
                    // single value.
                    target = (SimpleValue) get_store().add_attribute_user(VERSION$2);
                }
                target.setStringValue(version);
            }
        }

        /**
         * Sets (as xml) the "version" attribute
         */
        public void xsetVersion(XmlString version) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                target = (XmlString) get_store().find_attribute_user(VERSION$2);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(VERSION$2);
                }
                target.set(version);
            }
        }

        /**
         * Unsets the "version" attribute
         */
        public void unsetVersion() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal, isSetVersion returns false and getVersion returns null.
                get_store().remove_attribute(VERSION$2);
            }
        }
    }
}
