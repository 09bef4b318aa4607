/*
 * Binds one JMS destination record to four child elements: destination URI, queue flag, message
 * type and optional request encoding. Each field has a plain getter and setter working on Java
 * values through SimpleValue, plus x-prefixed variants that return or accept the typed XmlBeans
 * object for the same element. Setters find the first matching child and create it only when it is
 * missing, so repeated sets keep one element per field. Only request encoding offers isSet and
 * unset; the other three fields have no removal method. All access locks on the store monitor
 * after an orphan check.
 */
package com.bea.wli.monitoring.alert.action.jms.impl;

import com.bea.wli.monitoring.alert.action.jms.JMSDestinationType;
import com.bea.wli.monitoring.alert.action.jms.JmsMessageTypeEnum;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML JMSDestinationType.
 * 
 * This is a complex type.
 */
public class JMSDestinationTypeImpl extends XmlComplexContentImpl implements
        JMSDestinationType {
    public JMSDestinationTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * One qualified name per child element; each accessor pair for a field looks up only its own
     * name.
     */
    private static final QName DESTINATIONURI = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "destination-uri");
    private static final QName ISQUEUE = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms", "is-queue");
    private static final QName MESSAGETYPE = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "message-type");
    private static final QName REQUESTENCODING = new QName(
            "http://www.bea.com/wli/monitoring/alert/action/jms",
            "request-encoding");

    public String getDestinationUri() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESTINATIONURI, 0);
            // A missing destination-uri element yields null rather than an empty string.
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlAnyURI xgetDestinationUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            // Returns the typed XmlAnyURI node itself, or null when absent; unlike
            // setDestinationUri, this never creates the element.
            target = (XmlAnyURI) get_store().find_element_user(DESTINATIONURI, 0);
            return target;
        }
    }

    public void setDestinationUri(String destinationUri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(DESTINATIONURI, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(DESTINATIONURI);
            }
            // Stores the text as given; this setter does not check that it is a URI.
            target.setStringValue(destinationUri);
        }
    }

    public void xsetDestinationUri(XmlAnyURI destinationUri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(DESTINATIONURI, 0);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_element_user(DESTINATIONURI);
            }
            target.set(destinationUri);
        }
    }

    public boolean getIsQueue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISQUEUE, 0);
            // An absent is-queue element reads as false, so callers cannot tell a missing flag
            // from an explicit false through this getter; xgetIsQueue returns null in that case.
            return target == null ? false : target.getBooleanValue();
        }
    }

    public XmlBoolean xgetIsQueue() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ISQUEUE, 0);
            return target;
        }
    }

    public void setIsQueue(boolean isQueue) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ISQUEUE, 0);
            if (target == null) {
                // Appends the element on first write, so after any set call getIsQueue reflects
                // the stored value instead of the default.
                target = (SimpleValue) get_store().add_element_user(ISQUEUE);
            }
            target.setBooleanValue(isQueue);
        }
    }

    public void xsetIsQueue(XmlBoolean isQueue) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(ISQUEUE, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(ISQUEUE);
            }
            target.set(isQueue);
        }
    }

    public JmsMessageTypeEnum.Enum getMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGETYPE, 0);
            // Converts the stored text to the enumeration constant it matches; a missing element
            // gives null.
            return target == null ? null : (JmsMessageTypeEnum.Enum) target.getEnumValue();
        }
    }

    public JmsMessageTypeEnum xgetMessageType() {
        synchronized (monitor()) {
            check_orphaned();
            JmsMessageTypeEnum target = null;
            // Returns the JmsMessageTypeEnum holder for the element, which carries the schema's
            // enumeration restriction.
            target = (JmsMessageTypeEnum) get_store().find_element_user(MESSAGETYPE, 0);
            return target;
        }
    }

    public void setMessageType(JmsMessageTypeEnum.Enum messageType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MESSAGETYPE, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MESSAGETYPE);
            }
            // Writes the enumeration constant's string form into the element created on demand
            // above.
            target.setEnumValue(messageType);
        }
    }

    public void xsetMessageType(JmsMessageTypeEnum messageType) {
        synchronized (monitor()) {
            check_orphaned();
            JmsMessageTypeEnum target = null;
            target = (JmsMessageTypeEnum) get_store().find_element_user(MESSAGETYPE, 0);
            if (target == null) {
                target = (JmsMessageTypeEnum) get_store().add_element_user(MESSAGETYPE);
            }
            // Copies the holder's value into the stored element, so the argument and the stored
            // node are distinct objects.
            target.set(messageType);
        }
    }

    public String getRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING, 0);
            // Null here means the optional request-encoding element is absent.
            return target == null ? null : target.getStringValue();
        }
    }

    public XmlString xgetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING, 0);
            return target;
        }
    }

    public boolean isSetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Reports presence only, so an element with empty text still counts as set.
            return get_store().count_elements(REQUESTENCODING) != 0;
        }
    }

    public void setRequestEncoding(String requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(REQUESTENCODING, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(REQUESTENCODING);
            }
            // Creates the optional element on first use, after which isSetRequestEncoding returns
            // true.
            target.setStringValue(requestEncoding);
        }
    }

    public void xsetRequestEncoding(XmlString requestEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(REQUESTENCODING, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(REQUESTENCODING);
            }
            target.set(requestEncoding);
        }
    }

    public void unsetRequestEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first request-encoding element; since the setters never add a second,
            // this clears the field.
            get_store().remove_element(REQUESTENCODING, 0);
        }
    }
}
