/*
 * Models a repeating sequence of jms-destination-entry elements with list-style access by index
 * over the XmlBeans store. Reads copy the entries into a new array or fetch one by position, and
 * writes can replace the whole sequence, overwrite one entry, insert, append or remove. The
 * indexed getter and setter throw IndexOutOfBoundsException when no entry exists at the index.
 * Each method holds the store monitor and checks for orphaning first, so a caller iterating by
 * index sees a consistent view only within a single call.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType;
import com.bea.wli.monitoring.alert.action.jms.JMSDestinationType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JMSDestinationListTypeImpl extends XmlComplexContentImpl
        implements JMSDestinationListType {
    public JMSDestinationListTypeImpl(SchemaType sType) {
        super(sType);
    }

    private static final QName JMSDESTINATIONENTRY = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "jms-destination-entry");

    public JMSDestinationType[] getJmsDestinationEntryArray() {
        synchronized (monitor()) {
            check_orphaned();
            List targetList = new ArrayList();
            // Collects all matching children in document order; with no entries the result is a
            // zero-length array, not null.
            get_store().find_all_element_users(JMSDESTINATIONENTRY, targetList);
            JMSDestinationType[] result = new JMSDestinationType[targetList
                    .size()];
            targetList.toArray(result);
            return result;
        }
    }

    public JMSDestinationType getJmsDestinationEntryArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            target = (JMSDestinationType) get_store().find_element_user(
                    JMSDESTINATIONENTRY, i);
            if (target == null) {
                // The store gives null for an index with no entry, for example i = 3 when three
                // entries exist, and that case is turned into this exception.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    public int sizeOfJmsDestinationEntryArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only jms-destination-entry children, so it matches the length returned by the
            // array getter.
            return get_store().count_elements(JMSDESTINATIONENTRY);
        }
    }

    public void setJmsDestinationEntryArray(
            JMSDestinationType[] jmsDestinationEntryArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole sequence so that it matches the array's length and order.
            arraySetterHelper(jmsDestinationEntryArray, JMSDESTINATIONENTRY);
        }
    }

    public void setJmsDestinationEntryArray(int i,
            JMSDestinationType jmsDestinationEntry) {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            target = (JMSDestinationType) get_store().find_element_user(
                    JMSDESTINATIONENTRY, i);
            if (target == null) {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites an existing entry in place; it never grows the list, unlike the
            // single-element setters elsewhere.
            target.set(jmsDestinationEntry);
        }
    }

    public JMSDestinationType insertNewJmsDestinationEntry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            // Inserts an empty entry at position i and shifts later ones up, so inserting at 1
            // into [A, B] gives [A, new, B].
            target = (JMSDestinationType) get_store().insert_element_user(
                    JMSDESTINATIONENTRY, i);
            return target;
        }
    }

    public JMSDestinationType addNewJmsDestinationEntry() {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            target = (JMSDestinationType) get_store().add_element_user(
                    JMSDESTINATIONENTRY);
            return target;
        }
    }

    public void removeJmsDestinationEntry(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Entries after i shift down by one, so indexes held by callers become stale.
            get_store().remove_element(JMSDESTINATIONENTRY, i);
        }
    }
}
