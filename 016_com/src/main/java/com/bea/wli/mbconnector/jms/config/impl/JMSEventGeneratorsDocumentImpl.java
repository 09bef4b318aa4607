/*
 * Wraps a document whose root element holds an ordered list of configuration entries, each bound
 * by the configuration class. The document type reads, replaces or appends that root, and the
 * nested JMSEventGeneratorsImpl manages the entries by index. As in the configuration class, every
 * method first takes the monitor and checks that the object is still attached, then works on the
 * XmlBeans store directly without keeping values in fields.
 */
package com.bea.wli.mbconnector.jms.config.impl;

import com.bea.wli.mbconnector.jms.config.JMSEventGenConfiguration;
import com.bea.wli.mbconnector.jms.config.JMSEventGeneratorsDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * A document containing one JMSEventGenerators(@http://www.bea.com/wli/mbconnector/jms/config) element.
 *
 * This is a complex type.
 */
public class JMSEventGeneratorsDocumentImpl extends XmlComplexContentImpl implements JMSEventGeneratorsDocument
{
    /**
     * XmlBeans passes in the schema type of the whole document, and the base class keeps it.
     */
    public JMSEventGeneratorsDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The root is matched by namespace and local name, so a root element outside this namespace is
     * not found.
     */
    private static final QName JMSEVENTGENERATORS_QNAME = new QName("http://www.bea.com/wli/mbconnector/jms/config", "JMSEventGenerators");

    /**
     * An XML JMSEventGenerators(@http://www.bea.com/wli/mbconnector/jms/config).
     *
     * This is a complex type.
     */
    public static class JMSEventGeneratorsImpl extends XmlComplexContentImpl implements JMSEventGenerators
    {
        /**
         * Built with the schema type of the root element.
         */
        public JMSEventGeneratorsImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Entries must carry the same namespace as the root to be counted or returned.
         */
        private static final QName JMSEVENTGENCONFIGURATION_QNAME = new QName("http://www.bea.com/wli/mbconnector/jms/config", "JMSEventGenConfiguration");

        /**
         * Gets array of all "JMSEventGenConfiguration" elements
         */
        public JMSEventGenConfiguration[] getJMSEventGenConfigurationArray() {
            synchronized (monitor())
            {
                this.check_orphaned();
                List targetList = new ArrayList();
                // Every matching entry is gathered into the list and then copied into an array of
                // exactly that size, so the array does not change when entries are later added or
                // removed.
                this.get_store().find_all_element_users(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME, targetList);
                JMSEventGenConfiguration[] result = new JMSEventGenConfiguration[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "JMSEventGenConfiguration" element
         */
        public JMSEventGenConfiguration getJMSEventGenConfigurationArray(int i) {
            synchronized (monitor())
            {
                this.check_orphaned();
                JMSEventGenConfiguration target = null;
                // A null result means i is past the last entry, and that becomes an
                // IndexOutOfBoundsException; with one entry, i = 1 throws.
                target = (JMSEventGenConfiguration) this.get_store().find_element_user(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "JMSEventGenConfiguration" element
         */
        public int sizeOfJMSEventGenConfigurationArray() {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Counts entries in the store on each call, so it always follows the latest edits.
                return this.get_store().count_elements(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME);
            }
        }

        /**
         * Sets array of all "JMSEventGenConfiguration" element
         */
        public void setJMSEventGenConfigurationArray(JMSEventGenConfiguration[] jmsEventGenConfigurationArray) {
            synchronized (monitor())
            {
                this.check_orphaned();
                // arraySetterHelper makes the entries match the given array, in array order.
                this.arraySetterHelper(jmsEventGenConfigurationArray, JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME);
            }
        }

        /**
         * Sets ith "JMSEventGenConfiguration" element
         */
        public void setJMSEventGenConfigurationArray(int i, JMSEventGenConfiguration jmsEventGenConfiguration) {
            synchronized (monitor())
            {
                this.check_orphaned();
                JMSEventGenConfiguration target = null;
                // Overwrites only an entry that already exists, so an index equal to the current
                // size throws instead of appending.
                target = (JMSEventGenConfiguration) this.get_store().find_element_user(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(jmsEventGenConfiguration);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "JMSEventGenConfiguration" element
         */
        public JMSEventGenConfiguration insertNewJMSEventGenConfiguration(int i) {
            synchronized (monitor())
            {
                this.check_orphaned();
                JMSEventGenConfiguration target = null;
                // Inserts an empty entry at position i and shifts later ones up one place.
                target = (JMSEventGenConfiguration) this.get_store().insert_element_user(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "JMSEventGenConfiguration" element
         */
        public JMSEventGenConfiguration addNewJMSEventGenConfiguration() {
            synchronized (monitor())
            {
                this.check_orphaned();
                JMSEventGenConfiguration target = null;
                // Appends an empty entry after the last one and returns it for the caller to fill
                // in.
                target = (JMSEventGenConfiguration) this.get_store().add_element_user(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME);
                return target;
            }
        }

        /**
         * Removes the ith "JMSEventGenConfiguration" element
         */
        public void removeJMSEventGenConfiguration(int i) {
            synchronized (monitor())
            {
                this.check_orphaned();
                // Later entries shift down one place after the removal.
                this.get_store().remove_element(JMSEventGeneratorsImpl.JMSEVENTGENCONFIGURATION_QNAME, i);
            }
        }
    }

    /**
     * Gets the "JMSEventGenerators" element
     */
    public JMSEventGenerators getJMSEventGenerators() {
        synchronized (monitor())
        {
            this.check_orphaned();
            JMSEventGenerators target = null;
            // Only the root at position 0 is read; with no root this returns null.
            target = (JMSEventGenerators) this.get_store().find_element_user(JMSEventGeneratorsDocumentImpl.JMSEVENTGENERATORS_QNAME, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets  the "JMSEventGenerators" element
     */
    public void setJMSEventGenerators(JMSEventGenerators jmsEventGenerators) {
        synchronized (monitor())
        {
            this.check_orphaned();
            JMSEventGenerators target = null;
            // Reuses the existing root when there is one and adds it only when missing, then
            // replaces its content with the argument's content.
            target = (JMSEventGenerators) this.get_store().find_element_user(JMSEventGeneratorsDocumentImpl.JMSEVENTGENERATORS_QNAME, 0);
            if (target == null) {
                target = (JMSEventGenerators) this.get_store().add_element_user(JMSEventGeneratorsDocumentImpl.JMSEVENTGENERATORS_QNAME);
            }
            target.set(jmsEventGenerators);
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "JMSEventGenerators" element
     */
    public JMSEventGenerators addNewJMSEventGenerators() {
        synchronized (monitor())
        {
            this.check_orphaned();
            JMSEventGenerators target = null;
            // Unlike setJMSEventGenerators, this does not look for an existing root first;
            // getJMSEventGenerators reads only the root at position 0.
            target = (JMSEventGenerators) this.get_store().add_element_user(JMSEventGeneratorsDocumentImpl.JMSEVENTGENERATORS_QNAME);
            return target;
        }
    }
}
