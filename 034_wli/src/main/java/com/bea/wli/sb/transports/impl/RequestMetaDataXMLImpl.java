/*
 * Backs the request-metadata XML with the XMLBeans store: an optional headers child holding the
 * RequestHeadersXML list, an unqualified encoding attribute, and optional cache-token and
 * cache-ttl child elements in the transports namespace, each read as a string. Every accessor
 * locks the document monitor and checks that the node is still attached before touching the store.
 * Child elements are always addressed at index 0, so each one is treated as single, while the
 * attribute is found or created by name. Getters return null for anything absent, and the isSet
 * methods count the elements or look up the attribute to tell absence apart from an empty value.
 */
package com.bea.wli.sb.transports.impl;

import com.bea.wli.sb.transports.RequestMetaDataXML;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML RequestMetaDataXML(http://www.bea.com/wli/sb/transports): the headers, encoding and cache hints of a request. The transports extend it with their own metadata.
 *
 * This is a complex type.
 */
public class RequestMetaDataXMLImpl extends XmlComplexContentImpl implements RequestMetaDataXML {
    public RequestMetaDataXMLImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * The element names carry the transports namespace, while encoding is an unqualified
     * attribute.
     */
    private static final QName HEADERS$0 = new QName("http://www.bea.com/wli/sb/transports", "headers");
    private static final QName ENCODING$2 = new QName("", "encoding");
    private static final QName CACHETOKEN$4 = new QName("http://www.bea.com/wli/sb/transports", "cache-token");
    private static final QName CACHETTL$6 = new QName("http://www.bea.com/wli/sb/transports", "cache-ttl");

    /**
     * Gets the "headers" element
     */
    public com.bea.wli.sb.transports.RequestHeadersXML getHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.RequestHeadersXML target = null;
            // Only the first headers child is read, and null is returned when there is none. The
            // result is the live child, so user headers added to it change this document.
            target = (com.bea.wli.sb.transports.RequestHeadersXML) get_store().find_element_user(HEADERS$0, 0);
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
            // Counts the headers children instead of fetching one, and any count above zero gives
            // true.
            return get_store().count_elements(HEADERS$0) != 0;
        }
    }

    /**
     * Sets the "headers" element
     */
    public void setHeaders(com.bea.wli.sb.transports.RequestHeadersXML headers) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.RequestHeadersXML target = null;
            target = (com.bea.wli.sb.transports.RequestHeadersXML) get_store().find_element_user(HEADERS$0, 0);
            // Find-or-create at index 0, so setHeaders replaces the content of an existing headers
            // element and never adds a second one.
            if (target == null) {
                target = (com.bea.wli.sb.transports.RequestHeadersXML) get_store().add_element_user(HEADERS$0);
            }
            target.set(headers);
        }
    }

    /**
     * Appends and returns a new empty "headers" element
     */
    public com.bea.wli.sb.transports.RequestHeadersXML addNewHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wli.sb.transports.RequestHeadersXML target = null;
            // Appends without checking: if headers already exists, this adds a second one, and
            // getHeaders, setHeaders and unsetHeaders keep acting on the first. Check isSetHeaders
            // first, or use setHeaders, to keep a single element.
            target = (com.bea.wli.sb.transports.RequestHeadersXML) get_store().add_element_user(HEADERS$0);
            return target;
        }
    }

    /**
     * Unsets the "headers" element
     */
    public void unsetHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first headers element.
            get_store().remove_element(HEADERS$0, 0);
        }
    }

    /**
     * Gets the "encoding" attribute
     */
    public String getEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ENCODING$2);
            // A request without an encoding attribute gives null; no default encoding is supplied
            // here.
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "encoding" attribute
     */
    public XmlString xgetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(ENCODING$2);
            return target;
        }
    }

    /**
     * True if has the "encoding" attribute
     */
    public boolean isSetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // Looks the attribute up by name; a present but empty encoding still gives true.
            return get_store().find_attribute_user(ENCODING$2) != null;
        }
    }

    /**
     * Sets the "encoding" attribute
     */
    public void setEncoding(String encoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_attribute_user(ENCODING$2);
            if (target == null) {
                // The attribute is created only on the first set, so later calls overwrite it.
                target = (SimpleValue) get_store().add_attribute_user(ENCODING$2);
            }
            target.setStringValue(encoding);
        }
    }

    /**
     * Sets (as xml) the "encoding" attribute
     */
    public void xsetEncoding(XmlString encoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_attribute_user(ENCODING$2);
            if (target == null) {
                target = (XmlString) get_store().add_attribute_user(ENCODING$2);
            }
            target.set(encoding);
        }
    }

    /**
     * Unsets the "encoding" attribute
     */
    public void unsetEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_attribute(ENCODING$2);
        }
    }

    /**
     * Gets the "cache-token" element
     */
    public String getCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // cache-token is a child element with text content, not an attribute, so it is found
            // at element index 0 and read as a string.
            target = (SimpleValue) get_store().find_element_user(CACHETOKEN$4, 0);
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
            target = (XmlString) get_store().find_element_user(CACHETOKEN$4, 0);
            return target;
        }
    }

    /**
     * True if has the "cache-token" element
     */
    public boolean isSetCacheToken() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one cache-token element exists, even if its text is empty.
            return get_store().count_elements(CACHETOKEN$4) != 0;
        }
    }

    /**
     * Sets the "cache-token" element
     */
    public void setCacheToken(String cacheToken) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CACHETOKEN$4, 0);
            if (target == null) {
                // The element is created only when missing, so repeated calls update the first
                // cache-token.
                target = (SimpleValue) get_store().add_element_user(CACHETOKEN$4);
            }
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
            target = (XmlString) get_store().find_element_user(CACHETOKEN$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CACHETOKEN$4);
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
            // Removes only the first cache-token element.
            get_store().remove_element(CACHETOKEN$4, 0);
        }
    }

    /**
     * Gets the "cache-ttl" element
     */
    public String getCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // The text comes back unparsed, and xgetCacheTtl is typed as XmlString, so no numeric
            // check is made here. A value such as "30" is returned as the text "30".
            target = (SimpleValue) get_store().find_element_user(CACHETTL$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "cache-ttl" element
     */
    public XmlString xgetCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CACHETTL$6, 0);
            return target;
        }
    }

    /**
     * True if has the "cache-ttl" element
     */
    public boolean isSetCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one cache-ttl element exists, whatever its text.
            return get_store().count_elements(CACHETTL$6) != 0;
        }
    }

    /**
     * Sets the "cache-ttl" element
     */
    public void setCacheTtl(String cacheTtl) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CACHETTL$6, 0);
            if (target == null) {
                // The element is created only when missing, so repeated calls update the first
                // cache-ttl.
                target = (SimpleValue) get_store().add_element_user(CACHETTL$6);
            }
            target.setStringValue(cacheTtl);
        }
    }

    /**
     * Sets (as xml) the "cache-ttl" element
     */
    public void xsetCacheTtl(XmlString cacheTtl) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CACHETTL$6, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CACHETTL$6);
            }
            target.set(cacheTtl);
        }
    }

    /**
     * Unsets the "cache-ttl" element
     */
    public void unsetCacheTtl() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the first cache-ttl element; getCacheTtl then returns null if it was
            // the only one.
            get_store().remove_element(CACHETTL$6, 0);
        }
    }
}
