/*
 * Gives typed access to one message-context value held in an XMLBeans store. That value has the
 * string elements content-encoding and labels, the inbound-endpoint, outbound-endpoint, fault and
 * origin child objects, an xs:dateTime timestamp, and an unqualified version attribute. Every
 * accessor locks monitor(), calls check_orphaned() so that it fails on an object detached from its
 * document, and then looks up the child by one of the QName constants. Plain getters turn stored
 * text into Java values, and x-getters return the live typed node. Setters reuse the first
 * matching child or append one before writing, and getters read only that first occurrence, index
 * 0.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.EndpointType;
import com.bea.wli.reporting.FaultType;
import com.bea.wli.reporting.MessageContextType;
import com.bea.wli.reporting.OriginType;

import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML MessageContextType.
 *
 * This is a complex type.
 */
public class MessageContextTypeImpl extends XmlComplexContentImpl implements MessageContextType {
    /**
     * Takes the schema type that describes this content. The superclass keeps it and supplies the
     * store, the lock and the orphan check that every accessor below relies on.
     */
    public MessageContextTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Element names are matched by namespace and local part together. If a name here differs from
     * the stored XML, getters return null and setters add a second, differently named element.
     */
    private static final QName CONTENTENCODING = new QName("http://www.bea.com/wli/reporting", "content-encoding");
    private static final QName LABELS = new QName("http://www.bea.com/wli/reporting", "labels");
    private static final QName INBOUNDENDPOINT = new QName("http://www.bea.com/wli/reporting", "inbound-endpoint");
    private static final QName OUTBOUNDENDPOINT = new QName("http://www.bea.com/wli/reporting", "outbound-endpoint");
    private static final QName FAULT = new QName("http://www.bea.com/wli/reporting", "fault");
    private static final QName ORIGIN = new QName("http://www.bea.com/wli/reporting", "origin");
    private static final QName TIMESTAMP = new QName("http://www.bea.com/wli/reporting", "timestamp");
    /**
     * An empty namespace URI makes version an unqualified attribute, unlike the namespaced child
     * elements above.
     */
    private static final QName VERSION = new QName("", "version");

    /**
     * Gets the "content-encoding" element
     */
    public String getContentEncoding() {
        // Holding monitor() keeps the lookup and the read together, so another thread using the
        // same store cannot change the element in between. An absent element gives null, not an
        // empty string.
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first content-encoding child, so any later duplicate is never read
            // here.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTENTENCODING, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "content-encoding" element
     */
    public XmlString xgetContentEncoding() {
        // Returns the live XmlString node from the store, so changes made through it alter this
        // document. Returns null when the element is absent.
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTENCODING, 0);
            return target;
        }
    }

    /**
     * True if has "content-encoding" element
     */
    public boolean isSetContentEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // A count of zero means absent. Any count above zero reads as set, duplicates
            // included.
            return get_store().count_elements(CONTENTENCODING) != 0;
        }
    }

    /**
     * Sets the "content-encoding" element
     */
    public void setContentEncoding(String contentEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(CONTENTENCODING, 0);
            // Reusing the first element makes repeated calls overwrite rather than pile up. For
            // example, setContentEncoding("gzip") on an empty context appends one element. A
            // second call with "identity" then finds it at index 0 and replaces its text, which
            // still leaves one element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(CONTENTENCODING);
            }
            target.setStringValue(contentEncoding);
        }
    }

    /**
     * Sets (as xml) the "content-encoding" element
     */
    public void xsetContentEncoding(XmlString contentEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTENCODING, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONTENTENCODING);
            }
            // Writes the argument's value into the stored node through XmlObject.set, after the
            // node has been found or appended as in the string setter.
            target.set(contentEncoding);
        }
    }

    /**
     * Unsets the "content-encoding" element
     */
    public void unsetContentEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first content-encoding child, the same one that the getters read.
            get_store().remove_element(CONTENTENCODING, 0);
        }
    }

    /**
     * Gets the "labels" element
     */
    public String getLabels() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Uses the same first-occurrence lookup as content-encoding. Labels come back as one
            // string value, and null is returned only when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LABELS, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "labels" element
     */
    public XmlString xgetLabels() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(LABELS, 0);
            return target;
        }
    }

    /**
     * True if has "labels" element
     */
    public boolean isSetLabels() {
        synchronized (monitor()) {
            check_orphaned();
            // Set whenever at least one labels element exists, whatever its text, even an empty
            // one.
            return get_store().count_elements(LABELS) != 0;
        }
    }

    /**
     * Sets the "labels" element
     */
    public void setLabels(String labels) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(LABELS, 0);
            // Appends a labels element only when none exists. Otherwise the existing first
            // element's text is replaced.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(LABELS);
            }
            target.setStringValue(labels);
        }
    }

    /**
     * Sets (as xml) the "labels" element
     */
    public void xsetLabels(XmlString labels) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(LABELS, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(LABELS);
            }
            target.set(labels);
        }
    }

    /**
     * Unsets the "labels" element
     */
    public void unsetLabels() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first labels element only, so a context holding duplicates still reports
            // isSetLabels() true afterwards.
            get_store().remove_element(LABELS, 0);
        }
    }

    /**
     * Gets the "inbound-endpoint" element
     */
    public EndpointType getInboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Returns the stored endpoint object itself, so edits through it change this context
            // directly. Returns null when no inbound-endpoint exists.
            target = (EndpointType) get_store().find_element_user(INBOUNDENDPOINT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "inbound-endpoint" element
     */
    public void setInboundEndpoint(EndpointType inboundEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            target = (EndpointType) get_store().find_element_user(INBOUNDENDPOINT, 0);
            if (target == null) {
                // Appending first when absent lets this setter work on a fresh context. When one
                // exists, its content is replaced in place.
                target = (EndpointType) get_store().add_element_user(INBOUNDENDPOINT);
            }
            target.set(inboundEndpoint);
        }
    }

    /**
     * Appends and returns a new empty "inbound-endpoint" element
     */
    public EndpointType addNewInboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Appends unconditionally. Calling this when an inbound-endpoint already exists leaves
            // two, and getInboundEndpoint keeps returning the first.
            target = (EndpointType) get_store().add_element_user(INBOUNDENDPOINT);
            return target;
        }
    }

    /**
     * Gets the "outbound-endpoint" element
     */
    public EndpointType getOutboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Reads the first outbound-endpoint as a live object, or null when there is none.
            target = (EndpointType) get_store().find_element_user(OUTBOUNDENDPOINT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "outbound-endpoint" element
     */
    public boolean isSetOutboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            // True as soon as one outbound-endpoint element is present.
            return get_store().count_elements(OUTBOUNDENDPOINT) != 0;
        }
    }

    /**
     * Sets the "outbound-endpoint" element
     */
    public void setOutboundEndpoint(EndpointType outboundEndpoint) {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            target = (EndpointType) get_store().find_element_user(OUTBOUNDENDPOINT, 0);
            if (target == null) {
                // Creates the outbound-endpoint only when none exists, then copies the argument's
                // content into it.
                target = (EndpointType) get_store().add_element_user(OUTBOUNDENDPOINT);
            }
            target.set(outboundEndpoint);
        }
    }

    /**
     * Appends and returns a new empty "outbound-endpoint" element
     */
    public EndpointType addNewOutboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            EndpointType target = null;
            // Appends without checking, just as addNewInboundEndpoint does, so a second call adds
            // a second outbound-endpoint.
            target = (EndpointType) get_store().add_element_user(OUTBOUNDENDPOINT);
            return target;
        }
    }

    /**
     * Unsets the "outbound-endpoint" element
     */
    public void unsetOutboundEndpoint() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first outbound-endpoint, after which getOutboundEndpoint returns null if
            // it was the only one.
            get_store().remove_element(OUTBOUNDENDPOINT, 0);
        }
    }

    /**
     * Gets the "fault" element
     */
    public FaultType getFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Returns the live fault object when present. A null result is how callers can tell
            // that no fault was recorded, alongside isSetFault.
            target = (FaultType) get_store().find_element_user(FAULT, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "fault" element
     */
    public boolean isSetFault() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(FAULT) != 0;
        }
    }

    /**
     * Sets the "fault" element
     */
    public void setFault(FaultType fault) {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            target = (FaultType) get_store().find_element_user(FAULT, 0);
            if (target == null) {
                // Appends a fault element only when none exists. Otherwise the first fault's
                // content is overwritten.
                target = (FaultType) get_store().add_element_user(FAULT);
            }
            target.set(fault);
        }
    }

    /**
     * Appends and returns a new empty "fault" element
     */
    public FaultType addNewFault() {
        synchronized (monitor()) {
            check_orphaned();
            FaultType target = null;
            // Each call appends another fault element, while getFault only ever sees the first.
            target = (FaultType) get_store().add_element_user(FAULT);
            return target;
        }
    }

    /**
     * Unsets the "fault" element
     */
    public void unsetFault() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first fault element from the store.
            get_store().remove_element(FAULT, 0);
        }
    }

    /**
     * Gets the "origin" element
     */
    public OriginType getOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            OriginType target = null;
            // Returns the first origin child as a live object, or null when absent.
            target = (OriginType) get_store().find_element_user(ORIGIN, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "origin" element
     */
    public void setOrigin(OriginType origin) {
        synchronized (monitor()) {
            check_orphaned();
            OriginType target = null;
            target = (OriginType) get_store().find_element_user(ORIGIN, 0);
            if (target == null) {
                // Creates the origin element on first use and then copies the argument's content
                // into it.
                target = (OriginType) get_store().add_element_user(ORIGIN);
            }
            target.set(origin);
        }
    }

    /**
     * Appends and returns a new empty "origin" element
     */
    public OriginType addNewOrigin() {
        synchronized (monitor()) {
            check_orphaned();
            OriginType target = null;
            // Appends a new empty origin even if one exists, and the getter still returns the
            // first.
            target = (OriginType) get_store().add_element_user(ORIGIN);
            return target;
        }
    }

    /**
     * Gets the "timestamp" element
     */
    public java.util.Calendar getTimestamp() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIMESTAMP, 0);
            if (target == null) {
                return null;
            }
            // getCalendarValue parses the stored xs:dateTime text into a Calendar. An absent
            // element returns null before any parsing happens.
            return target.getCalendarValue();
        }
    }

    /**
     * Gets (as xml) the "timestamp" element
     */
    public XmlDateTime xgetTimestamp() {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the live XmlDateTime node, or null when no timestamp element exists.
            target = (XmlDateTime) get_store().find_element_user(TIMESTAMP, 0);
            return target;
        }
    }

    /**
     * Sets the "timestamp" element
     */
    public void setTimestamp(java.util.Calendar timestamp) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(TIMESTAMP, 0);
            if (target == null) {
                // Appends the timestamp element when absent. setCalendarValue then stores the
                // Calendar as xs:dateTime text.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(TIMESTAMP);
            }
            target.setCalendarValue(timestamp);
        }
    }

    /**
     * Sets (as xml) the "timestamp" element
     */
    public void xsetTimestamp(XmlDateTime timestamp) {
        synchronized (monitor()) {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime) get_store().find_element_user(TIMESTAMP, 0);
            if (target == null) {
                target = (XmlDateTime) get_store().add_element_user(TIMESTAMP);
            }
            // Sets the timestamp from an already typed XmlDateTime value instead of a Calendar.
            target.set(timestamp);
        }
    }

    /**
     * Gets the "version" attribute
     */
    public String getVersion() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION);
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
            target = (XmlString) get_store().find_attribute_user(VERSION);
            return target;
        }
    }

    /**
     * True if has "version" attribute
     */
    public boolean isSetVersion() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is tested with a lookup instead of a count, since the attribute cannot
            // repeat.
            return get_store().find_attribute_user(VERSION) != null;
        }
    }

    /**
     * Sets the "version" attribute
     */
    public void setVersion(String version) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue) get_store().find_attribute_user(VERSION);
            if (target == null) {
                // When the attribute is missing, add_attribute_user creates it and the text is
                // written straight after, so one call both creates and fills it.
                target = (org.apache.xmlbeans.SimpleValue) get_store().add_attribute_user(VERSION);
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
            target = (XmlString) get_store().find_attribute_user(VERSION);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(VERSION);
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
            // Removes the version attribute by name, after which getVersion returns null.
            get_store().remove_attribute(VERSION);
        }
    }
}
