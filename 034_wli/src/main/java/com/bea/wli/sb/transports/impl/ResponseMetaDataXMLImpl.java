/*
 * Gives typed access to a response's metadata elements: a nested headers element, a response code,
 * a response message, an encoding, a cache token and a cache-originated flag. Each accessor locks
 * on monitor() and calls check_orphaned() before touching the store. It always reads or writes the
 * first child with the given QName, so every field behaves as a single value. Setters find that
 * child or create it, so repeated sets update one element in place. Getters return a fallback when
 * the element is absent: null for objects, 0 for the code and false for the flag. isSet methods,
 * where present, tell a stored fallback value apart from a missing element.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML ResponseMetaDataXML(http://www.bea.com/wli/sb/transports): the headers, response code and message, encoding and cache hints of a response. The transports extend it with their own metadata.
 *
 * This is a complex type.
 */
public class ResponseMetaDataXMLImpl extends XmlComplexContentImpl implements ResponseMetaDataXML {
    public ResponseMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All six element names share one namespace; children in any other namespace are not matched
     * by any accessor here.
     */
    private static final QName HEADERS$0 = new QName("http://www.bea.com/wli/sb/transports", "headers");
    private static final QName RESPONSECODE$2 = new QName("http://www.bea.com/wli/sb/transports", "response-code");
    private static final QName RESPONSEMESSAGE$4 = new QName("http://www.bea.com/wli/sb/transports", "response-message");
    private static final QName ENCODING$6 = new QName("http://www.bea.com/wli/sb/transports", "encoding");
    private static final QName CACHETOKEN$8 = new QName("http://www.bea.com/wli/sb/transports", "cache-token");
    private static final QName CACHEORIGINATED$10 = new QName("http://www.bea.com/wli/sb/transports", "cache-originated");

    /**
     * Gets the "headers" element
     */
    public com.bea.wli.sb.transports.ResponseHeadersXML getHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.ResponseHeadersXML target = null;
            // Index 0 is the first headers child; if there is none, the lookup yields null and the
            // caller gets null.
            target = (com.bea.wli.sb.transports.ResponseHeadersXML) get_store().find_element_user(HEADERS$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has the "headers" element
     */
    public boolean isSetHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence is a count test, so it is true as soon as at least one headers element
            // exists, whatever it contains.
            return get_store().count_elements(HEADERS$0) != 0;
        }
    }

    /**
     * Sets the "headers" element
     */
    public void setHeaders(com.bea.wli.sb.transports.ResponseHeadersXML headers) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.ResponseHeadersXML target = null;
            // The find-or-create pattern keeps one headers element: setHeaders on an empty
            // metadata object adds it, and a second call overwrites the same element.
            target = (com.bea.wli.sb.transports.ResponseHeadersXML) get_store().find_element_user(HEADERS$0, 0);
            if (target == null) {
                target = (com.bea.wli.sb.transports.ResponseHeadersXML) get_store().add_element_user(HEADERS$0);
            }
            // set copies the given headers' content, including all user-header entries, into the
            // stored element; later edits to the argument are not reflected.
            target.set(headers);
        }
    }

    /**
     * Appends and returns a new empty "headers" element
     */
    public com.bea.wli.sb.transports.ResponseHeadersXML addNewHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.ResponseHeadersXML target = null;
            // Unlike setHeaders this appends without looking first, so if a headers element
            // already exists the new one comes second, and getHeaders, setHeaders and unsetHeaders
            // still act on the first.
            target = (com.bea.wli.sb.transports.ResponseHeadersXML) get_store().add_element_user(HEADERS$0);
            return target;
        }
    }

    /**
     * Unsets the "headers" element
     */
    public void unsetHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first headers element, at index 0.
            get_store().remove_element(HEADERS$0, 0);
        }
    }

    /**
     * Gets the "response-code" element
     */
    public int getResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSECODE$2, 0);
            if (target == null) {
                // An absent code reads as 0, just like a stored 0; there is no isSetResponseCode
                // here, so xgetResponseCode returning null is the only way to tell them apart.
                return 0;
            }
            // getIntValue reads the element's text as an int, so a stored "404" comes back as 404.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "response-code" element
     */
    public XmlInt xgetResponseCode() {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            // Returns null when the code is absent, unlike getResponseCode, which returns 0.
            target = (XmlInt) get_store().find_element_user(RESPONSECODE$2, 0);
            return target;
        }
    }

    /**
     * Sets the "response-code" element
     */
    public void setResponseCode(int responseCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSECODE$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSECODE$2);
            }
            // The int is written as the element's text; setResponseCode(200) on a fresh object
            // adds one response-code element holding 200.
            target.setIntValue(responseCode);
        }
    }

    /**
     * Sets (as xml) the "response-code" element
     */
    public void xsetResponseCode(XmlInt responseCode) {
        synchronized (monitor()) {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(RESPONSECODE$2, 0);
            if (target == null) {
                target = (XmlInt) get_store().add_element_user(RESPONSECODE$2);
            }
            // Copies the value out of the given XmlInt; the argument stays detached from this
            // document.
            target.set(responseCode);
        }
    }

    /**
     * Gets the "response-message" element
     */
    public String getResponseMessage() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEMESSAGE$4, 0);
            // A missing response message reads as null, the same case in which
            // isSetResponseMessage returns false.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "response-message" element
     */
    public XmlString xgetResponseMessage() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEMESSAGE$4, 0);
            return target;
        }
    }

    /**
     * True if has the "response-message" element
     */
    public boolean isSetResponseMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test used to tell a missing message from a stored one, since
            // getResponseMessage returns null only in the missing case.
            return get_store().count_elements(RESPONSEMESSAGE$4) != 0;
        }
    }

    /**
     * Sets the "response-message" element
     */
    public void setResponseMessage(String responseMessage) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(RESPONSEMESSAGE$4, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(RESPONSEMESSAGE$4);
            }
            // Writes the text of the single response-message element, creating it on the first
            // call.
            target.setStringValue(responseMessage);
        }
    }

    /**
     * Sets (as xml) the "response-message" element
     */
    public void xsetResponseMessage(XmlString responseMessage) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(RESPONSEMESSAGE$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(RESPONSEMESSAGE$4);
            }
            target.set(responseMessage);
        }
    }

    /**
     * Unsets the "response-message" element
     */
    public void unsetResponseMessage() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, getResponseMessage returns null again until the next set.
            get_store().remove_element(RESPONSEMESSAGE$4, 0);
        }
    }

    /**
     * Gets the "encoding" element
     */
    public String getEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Encoding is stored as plain text in the element and returned unchanged; null means
            // no encoding element exists.
            target = (SimpleValue) get_store().find_element_user(ENCODING$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "encoding" element
     */
    public XmlString xgetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENCODING$6, 0);
            return target;
        }
    }

    /**
     * True if has the "encoding" element
     */
    public boolean isSetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(ENCODING$6) != 0;
        }
    }

    /**
     * Sets the "encoding" element
     */
    public void setEncoding(String encoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(ENCODING$6, 0);
            if (target == null) {
                // Created on first set, so a later setEncoding overwrites the existing text
                // instead of adding a second element.
                target = (SimpleValue) get_store().add_element_user(ENCODING$6);
            }
            target.setStringValue(encoding);
        }
    }

    /**
     * Sets (as xml) the "encoding" element
     */
    public void xsetEncoding(XmlString encoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(ENCODING$6, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(ENCODING$6);
            }
            target.set(encoding);
        }
    }

    /**
     * Unsets the "encoding" element
     */
    public void unsetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first encoding element; getEncoding then returns null.
            get_store().remove_element(ENCODING$6, 0);
        }
    }

    /**
     * Gets the "cache-token" element
     */
    public String getCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Cache token follows the same pattern as encoding: text in one element, null when the
            // element is absent.
            target = (SimpleValue) get_store().find_element_user(CACHETOKEN$8, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cache-token" element
     */
    public XmlString xgetCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CACHETOKEN$8, 0);
            return target;
        }
    }

    /**
     * True if has the "cache-token" element
     */
    public boolean isSetCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            // True only while a cache-token element exists, whatever its text.
            return get_store().count_elements(CACHETOKEN$8) != 0;
        }
    }

    /**
     * Sets the "cache-token" element
     */
    public void setCacheToken(String cacheToken) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CACHETOKEN$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CACHETOKEN$8);
            }
            // The token is stored as the element's text, replacing any earlier token.
            target.setStringValue(cacheToken);
        }
    }

    /**
     * Sets (as xml) the "cache-token" element
     */
    public void xsetCacheToken(XmlString cacheToken) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CACHETOKEN$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CACHETOKEN$8);
            }
            target.set(cacheToken);
        }
    }

    /**
     * Unsets the "cache-token" element
     */
    public void unsetCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first cache-token element; isSetCacheToken then returns false.
            get_store().remove_element(CACHETOKEN$8, 0);
        }
    }

    /**
     * Gets the "cache-originated" element
     */
    public boolean getCacheOriginated() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CACHEORIGINATED$10, 0);
            if (target == null) {
                // A missing flag reads as false, exactly like a stored false; isSetCacheOriginated
                // tells the two apart.
                return false;
            }
            // getBooleanValue reads the element's text as an XML boolean, so both "true" and "1"
            // come back as true.
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "cache-originated" element
     */
    public XmlBoolean xgetCacheOriginated() {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            // Returns null when the flag is absent, so callers can see absence that
            // getCacheOriginated hides behind false.
            target = (XmlBoolean) get_store().find_element_user(CACHEORIGINATED$10, 0);
            return target;
        }
    }

    /**
     * True if has the "cache-originated" element
     */
    public boolean isSetCacheOriginated() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CACHEORIGINATED$10) != 0;
        }
    }

    /**
     * Sets the "cache-originated" element
     */
    public void setCacheOriginated(boolean cacheOriginated) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CACHEORIGINATED$10, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CACHEORIGINATED$10);
            }
            // setCacheOriginated(false) still creates the element, after which
            // isSetCacheOriginated is true even though the getter returns the same false as
            // before.
            target.setBooleanValue(cacheOriginated);
        }
    }

    /**
     * Sets (as xml) the "cache-originated" element
     */
    public void xsetCacheOriginated(XmlBoolean cacheOriginated) {
        synchronized (monitor()) {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean) get_store().find_element_user(CACHEORIGINATED$10, 0);
            if (target == null) {
                target = (XmlBoolean) get_store().add_element_user(CACHEORIGINATED$10);
            }
            // Copies the given XmlBoolean's value into the stored element.
            target.set(cacheOriginated);
        }
    }

    /**
     * Unsets the "cache-originated" element
     */
    public void unsetCacheOriginated() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the flag makes getCacheOriginated fall back to false and
            // isSetCacheOriginated return false.
            get_store().remove_element(CACHEORIGINATED$10, 0);
        }
    }
}
