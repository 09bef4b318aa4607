/*
 * Wraps an XML document whose root is a single JMSDestinationList element and exposes it as a
 * JMSDestinationListType. Every accessor first takes the store's monitor and checks that the
 * object is still attached, which keeps concurrent calls on one document from interleaving. Reads
 * return null when the root is missing, the setter creates the root on demand, and addNew always
 * appends a fresh one.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JMSDestinationListDocument;
import com.bea.wli.monitoring.alert.action.jms.JMSDestinationListType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JMSDestinationListDocumentImpl extends XmlComplexContentImpl
        implements JMSDestinationListDocument {
    public JMSDestinationListDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name shared by all lookups below; it must match the schema's element exactly.
     */
    private static final QName JMSDESTINATIONLIST = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "JMSDestinationList");

    public JMSDestinationListType getJMSDestinationList() {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationListType target = null;
            // Looks up the first JMSDestinationList child only; a missing root gives null rather
            // than an exception.
            target = (JMSDestinationListType) get_store().find_element_user(
                    JMSDESTINATIONLIST, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    public void setJMSDestinationList(JMSDestinationListType jmsDestinationList) {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationListType target = null;
            target = (JMSDestinationListType) get_store().find_element_user(
                    JMSDESTINATIONLIST, 0);
            if (target == null) {
                // Created only when absent, so repeated set calls keep exactly one root element.
                target = (JMSDestinationListType) get_store().add_element_user(
                        JMSDESTINATIONLIST);
            }
            target.set(jmsDestinationList);
        }
    }

    public JMSDestinationListType addNewJMSDestinationList() {
        synchronized (monitor()) {
            check_orphaned();
            JMSDestinationListType target = null;
            // Appends even if a root already exists; the getter keeps returning the first one.
            target = (JMSDestinationListType) get_store().add_element_user(
                    JMSDESTINATIONLIST);
            return target;
        }
    }
}
