/*
 * Wraps an XML document whose root is a single JMSDestination element and exposes that root as a
 * JMSDestinationType. Each accessor locks on the store's monitor and calls check_orphaned before
 * touching the XmlBeans store, so calls on one document are serialized and fail once the object is
 * detached. The setter reuses the existing root and appends one only when none exists, while
 * addNew always appends.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JMSDestinationDocument;
import com.bea.wli.monitoring.alert.action.jms.JMSDestinationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JMSDestinationDocumentImpl extends XmlComplexContentImpl implements
        JMSDestinationDocument {
    public JMSDestinationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Every store lookup uses this name, so the namespace and local name must match the schema
     * exactly or lookups find nothing.
     */
    private static final QName JMSDESTINATION = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "JMSDestination");

    public JMSDestinationType getJMSDestination() {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            // Index 0 selects the first JMSDestination child; the result is null while the
            // document has no root.
            target = (JMSDestinationType) get_store().find_element_user(
                    JMSDESTINATION, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setJMSDestination(JMSDestinationType jmsDestination) {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            target = (JMSDestinationType) get_store().find_element_user(
                    JMSDESTINATION, 0);
            if (target == null) {
                target = (JMSDestinationType) get_store().add_element_user(
                        JMSDESTINATION);
            }
            // Overwrites the found or newly appended element with the given value.
            target.set(jmsDestination);
        }
    }

    public JMSDestinationType addNewJMSDestination() {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationType target = null;
            // Appends unconditionally, so calling this when a root already exists leaves a second
            // element that getJMSDestination, reading index 0, never returns.
            target = (JMSDestinationType) get_store().add_element_user(
                    JMSDESTINATION);
            return target;
        }
    }
}
