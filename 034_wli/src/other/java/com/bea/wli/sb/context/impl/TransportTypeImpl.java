/*
 * Binds an XML element with seven child elements (uri, request, response, mode, qualityOfService,
 * retryInterval, retryCount) to a Java object backed by an XMLBeans store. Every accessor follows
 * one pattern: lock the shared monitor, confirm the object is still attached to its document, then
 * find, count, add or remove the child by its QName, always at index 0. Plain getters convert the
 * child's text to a Java value. The "x" variants hand back the live XML child itself. Setters
 * reuse the first existing child or create one, unset methods remove the first one, and addNew
 * methods always append another.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.ModeType;
import com.bea.wli.sb.context.QoSType;
import com.bea.wli.sb.context.TransportType;

import java.math.BigInteger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlAnyURI;
import org.apache.xmlbeans.XmlInteger;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Inherits the store, the monitor and orphan checking from XmlComplexContentImpl, so the class
 * holds no element state of its own; the QName constants below are its only fields.
 */
public class TransportTypeImpl extends XmlComplexContentImpl implements TransportType {
    /**
     * Receives the schema type that describes this element; the superclass uses it to validate and
     * type the children the store creates.
     */
    public TransportTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Each QName pairs the shared context namespace with one child's local name; the store looks
     * up children by full QName, so a child in any other namespace is never matched.
     */
    private static final QName URI$0 = new QName("http://www.bea.com/wli/sb/context", "uri");
    private static final QName REQUEST$2 = new QName("http://www.bea.com/wli/sb/context", "request");
    private static final QName RESPONSE$4 = new QName("http://www.bea.com/wli/sb/context", "response");
    private static final QName MODE$6 = new QName("http://www.bea.com/wli/sb/context", "mode");
    private static final QName QUALITYOFSERVICE$8 = new QName("http://www.bea.com/wli/sb/context", "qualityOfService");
    private static final QName RETRYINTERVAL$10 = new QName("http://www.bea.com/wli/sb/context", "retryInterval");
    private static final QName RETRYCOUNT$12 = new QName("http://www.bea.com/wli/sb/context", "retryCount");


    /**
     * Gets the "uri" element
     */
    public String getUri() {
        // Every method locks the object returned by monitor(), so reads and writes from different
        // threads on the same document are serialized.
        synchronized (monitor()) {
            // XMLBeans throws here if this object was removed from its document, which stops
            // access through a stale reference.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects the first "uri" child; if the document holds more than one, the rest
            // are ignored by every accessor in this class.
            target = (SimpleValue) get_store().find_element_user(URI$0, 0);
            // A missing element is reported as null, not as an empty string, so callers can tell
            // "absent" apart from "present but empty".
            if (target == null) {
                return null;
            }
            // Returns the element's text as stored, with no URI validation at this point.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "uri" element
     */
    public XmlAnyURI xgetUri() {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            // Unlike getUri, this returns the live typed child, so changes made to the returned
            // object write straight into the document; it is null when the element is absent.
            target = (XmlAnyURI) get_store().find_element_user(URI$0, 0);
            return target;
        }
    }

    /**
     * True if has "uri" element
     */
    public boolean isSetUri() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts matching children instead of fetching one, so the answer is true for one or
            // more "uri" elements.
            return get_store().count_elements(URI$0) != 0;
        }
    }

    /**
     * Sets the "uri" element
     */
    public void setUri(String uri) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(URI$0, 0);
            // Find-or-create: an existing first child is overwritten in place, so repeated calls
            // never add duplicates.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(URI$0);
            }
            // The value is stored as text; for example, setUri("a") followed by getUri() returns
            // "a".
            target.setStringValue(uri);
        }
    }

    /**
     * Sets (as xml) the "uri" element
     */
    public void xsetUri(XmlAnyURI uri) {
        synchronized (monitor()) {
            check_orphaned();
            XmlAnyURI target = null;
            target = (XmlAnyURI) get_store().find_element_user(URI$0, 0);
            if (target == null) {
                target = (XmlAnyURI) get_store().add_element_user(URI$0);
            }
            // set copies the contents of the given XML value into the child that belongs to this
            // document, rather than attaching the caller's object.
            target.set(uri);
        }
    }

    /**
     * Unsets the "uri" element
     */
    public void unsetUri() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first "uri" child; any later duplicates stay, and isSetUri could
            // still return true.
            get_store().remove_element(URI$0, 0);
        }
    }

    /**
     * Gets the "request" element
     */
    public XmlObject getRequest() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // request holds arbitrary XML, so it is returned as a generic XmlObject with no text
            // conversion.
            target = (XmlObject) get_store().find_element_user(REQUEST$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "request" element
     */
    public boolean isSetRequest() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(REQUEST$2) != 0;
        }
    }

    /**
     * Sets the "request" element
     */
    public void setRequest(XmlObject request) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(REQUEST$2, 0);
            if (target == null) {
                target = (XmlObject) get_store().add_element_user(REQUEST$2);
            }
            // Replaces the whole content of the existing or newly added request child with a copy
            // of the given XML.
            target.set(request);
        }
    }

    /**
     * Appends and returns a new empty "request" element
     */
    public XmlObject addNewRequest() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Always appends, even when a request already exists; after two calls, getRequest
            // still returns the first child, not the new one.
            target = (XmlObject) get_store().add_element_user(REQUEST$2);
            return target;
        }
    }

    /**
     * Unsets the "request" element
     */
    public void unsetRequest() {
        synchronized (monitor()) {
            check_orphaned();
            // Like unsetUri, only the first request child is removed.
            get_store().remove_element(REQUEST$2, 0);
        }
    }

    /**
     * Gets the "response" element
     */
    public XmlObject getResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Same lookup as getRequest, applied to the response child.
            target = (XmlObject) get_store().find_element_user(RESPONSE$4, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "response" element
     */
    public boolean isSetResponse() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RESPONSE$4) != 0;
        }
    }

    /**
     * Sets the "response" element
     */
    public void setResponse(XmlObject response) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(RESPONSE$4, 0);
            if (target == null) {
                target = (XmlObject) get_store().add_element_user(RESPONSE$4);
            }
            // Copies the given XML into the first response child, creating that child when none
            // exists.
            target.set(response);
        }
    }

    /**
     * Appends and returns a new empty "response" element
     */
    public XmlObject addNewResponse() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends a fresh empty response child each time it is called, with no check for an
            // existing one.
            target = (XmlObject) get_store().add_element_user(RESPONSE$4);
            return target;
        }
    }

    /**
     * Unsets the "response" element
     */
    public void unsetResponse() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(RESPONSE$4, 0);
        }
    }

    /**
     * Gets the "mode" element
     */
    public ModeType.Enum getMode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$6, 0);
            if (target == null) {
                return null;
            }
            // The text is mapped to the schema's enumeration constant for ModeType; the cast holds
            // because the store types this child from the schema.
            return (ModeType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "mode" element
     */
    public ModeType xgetMode() {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            // Returns the typed ModeType child, so a caller can read or change its value as XML;
            // null when the element is absent.
            target = (ModeType) get_store().find_element_user(MODE$6, 0);
            return target;
        }
    }

    /**
     * True if has "mode" element
     */
    public boolean isSetMode() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MODE$6) != 0;
        }
    }

    /**
     * Sets the "mode" element
     */
    public void setMode(ModeType.Enum mode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(MODE$6, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(MODE$6);
            }
            // Writes the enumeration constant's string form into the child, creating the child
            // first if needed.
            target.setEnumValue(mode);
        }
    }

    /**
     * Sets (as xml) the "mode" element
     */
    public void xsetMode(ModeType mode) {
        synchronized (monitor()) {
            check_orphaned();
            ModeType target = null;
            target = (ModeType) get_store().find_element_user(MODE$6, 0);
            if (target == null) {
                target = (ModeType) get_store().add_element_user(MODE$6);
            }
            // Copies the value of the given ModeType into this document's child instead of linking
            // the argument in.
            target.set(mode);
        }
    }

    /**
     * Unsets the "mode" element
     */
    public void unsetMode() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(MODE$6, 0);
        }
    }

    /**
     * Gets the "qualityOfService" element
     */
    public QoSType.Enum getQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE$8, 0);
            if (target == null) {
                return null;
            }
            // Same enumeration mapping as getMode, but against the QoSType enumeration.
            return (QoSType.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "qualityOfService" element
     */
    public QoSType xgetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE$8, 0);
            return target;
        }
    }

    /**
     * True if has "qualityOfService" element
     */
    public boolean isSetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(QUALITYOFSERVICE$8) != 0;
        }
    }

    /**
     * Sets the "qualityOfService" element
     */
    public void setQualityOfService(QoSType.Enum qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(QUALITYOFSERVICE$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(QUALITYOFSERVICE$8);
            }
            // Stores the QoSType constant as the element's text, overwriting the first existing
            // child in place.
            target.setEnumValue(qualityOfService);
        }
    }

    /**
     * Sets (as xml) the "qualityOfService" element
     */
    public void xsetQualityOfService(QoSType qualityOfService) {
        synchronized (monitor()) {
            check_orphaned();
            QoSType target = null;
            target = (QoSType) get_store().find_element_user(QUALITYOFSERVICE$8, 0);
            if (target == null) {
                target = (QoSType) get_store().add_element_user(QUALITYOFSERVICE$8);
            }
            // Copies from the given QoSType object, creating the qualityOfService child when it is
            // missing.
            target.set(qualityOfService);
        }
    }

    /**
     * Unsets the "qualityOfService" element
     */
    public void unsetQualityOfService() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(QUALITYOFSERVICE$8, 0);
        }
    }

    /**
     * Gets the "retryInterval" element
     */
    public BigInteger getRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null) {
                return null;
            }
            // BigInteger keeps the full xs:integer range, so large values are not truncated the
            // way a long would be; absence still yields null.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "retryInterval" element
     */
    public XmlInteger xgetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_element_user(RETRYINTERVAL$10, 0);
            // Returns the XmlInteger child itself, which supports schema-aware validation; null
            // when no retryInterval is present.
            return target;
        }
    }

    /**
     * True if has "retryInterval" element
     */
    public boolean isSetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(RETRYINTERVAL$10) != 0;
        }
    }

    /**
     * Sets the "retryInterval" element
     */
    public void setRetryInterval(BigInteger retryInterval) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RETRYINTERVAL$10);
            }
            // Writes the number as decimal text; for example, BigInteger.valueOf(30) is stored as
            // "30".
            target.setBigIntegerValue(retryInterval);
        }
    }

    /**
     * Sets (as xml) the "retryInterval" element
     */
    public void xsetRetryInterval(XmlInteger retryInterval) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_element_user(RETRYINTERVAL$10, 0);
            if (target == null) {
                target = (XmlInteger) get_store().add_element_user(RETRYINTERVAL$10);
            }
            // Copies the given XmlInteger value into the first retryInterval child, which is
            // created when absent.
            target.set(retryInterval);
        }
    }

    /**
     * Unsets the "retryInterval" element
     */
    public void unsetRetryInterval() {
        synchronized (monitor()) {
            check_orphaned();
            // Drops the first retryInterval child; a later getRetryInterval returns null unless
            // another one remains.
            get_store().remove_element(RETRYINTERVAL$10, 0);
        }
    }

    /**
     * Gets the "retryCount" element
     */
    public BigInteger getRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRYCOUNT$12, 0);
            if (target == null) {
                return null;
            }
            // Reads retryCount the same way as retryInterval, returning null when the child is
            // missing.
            return target.getBigIntegerValue();
        }
    }

    /**
     * Gets (as xml) the "retryCount" element
     */
    public XmlInteger xgetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_element_user(RETRYCOUNT$12, 0);
            // The typed child returned here is live, so setting its value changes the document
            // directly.
            return target;
        }
    }

    /**
     * True if has "retryCount" element
     */
    public boolean isSetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one retryCount child exists, whatever its value, zero included.
            return get_store().count_elements(RETRYCOUNT$12) != 0;
        }
    }

    /**
     * Sets the "retryCount" element
     */
    public void setRetryCount(BigInteger retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RETRYCOUNT$12, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RETRYCOUNT$12);
            }
            // Find-or-create keeps at most one retryCount produced by this method; the count is
            // written as decimal text.
            target.setBigIntegerValue(retryCount);
        }
    }

    /**
     * Sets (as xml) the "retryCount" element
     */
    public void xsetRetryCount(XmlInteger retryCount) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInteger target = null;
            target = (XmlInteger) get_store().find_element_user(RETRYCOUNT$12, 0);
            if (target == null) {
                target = (XmlInteger) get_store().add_element_user(RETRYCOUNT$12);
            }
            // Copies the given value rather than keeping the caller's XmlInteger object.
            target.set(retryCount);
        }
    }

    /**
     * Unsets the "retryCount" element
     */
    public void unsetRetryCount() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first retryCount child, matching the index 0 used by every accessor
            // above.
            get_store().remove_element(RETRYCOUNT$12, 0);
        }
    }
}
