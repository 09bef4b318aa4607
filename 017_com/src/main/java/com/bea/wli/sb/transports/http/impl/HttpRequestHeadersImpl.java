/*
 * XML Type:  HttpRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpRequestHeaders(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpRequestHeadersImpl extends com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl implements com.bea.wli.sb.transports.http.HttpRequestHeaders
{
    private static final long serialVersionUID = 1L;
    
    public HttpRequestHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs the shared transport namespace with a local name spelled exactly as the
     * header it holds, hyphens and capitals included. Lookups are exact, so an element named
     * accept or Content-type would not match any accessor below.
     */
    private static final javax.xml.namespace.QName ACCEPT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Accept");
    private static final javax.xml.namespace.QName ACCEPTENCODING$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Accept-Encoding");
    private static final javax.xml.namespace.QName ACCEPTLANGUAGE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Accept-Language");
    private static final javax.xml.namespace.QName CONNECTION$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Connection");
    private static final javax.xml.namespace.QName CONTENTENCODING$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Content-Encoding");
    private static final javax.xml.namespace.QName CONTENTLENGTH$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Content-Length");
    private static final javax.xml.namespace.QName CONTENTTYPE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Content-Type");
    private static final javax.xml.namespace.QName COOKIE$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Cookie");
    private static final javax.xml.namespace.QName HOST$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Host");
    private static final javax.xml.namespace.QName SOAPACTION$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "SOAPAction");
    private static final javax.xml.namespace.QName TRANSFERENCODING$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Transfer-Encoding");
    private static final javax.xml.namespace.QName USERAGENT$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "User-Agent");
    
    
    /**
     * Gets the "Accept" element
     */
    public java.lang.String getAccept()
    {
        // Returns null when no Accept element exists and the element's text otherwise, so an
        // element that is present but empty gives an empty string rather than null. The monitor()
        // lock is held for the whole lookup, and check_orphaned() fails first on an object
        // detached from its store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Accept" element
     */
    public org.apache.xmlbeans.XmlString xgetAccept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Hands back the first Accept element itself as an XmlString, or null when there is
            // none. Edits made through the returned object change the document directly.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Accept" element
     */
    public boolean isSetAccept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all Accept elements, but the other Accept accessors use index 0 only. With
            // two Accept elements this returns true and getAccept returns the first. unsetAccept
            // then removes just that first one, after which this still returns true.
            return get_store().count_elements(ACCEPT$0) != 0;
        }
    }
    
    /**
     * Sets the "Accept" element
     */
    public void setAccept(java.lang.String accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps setAccept from growing the list. The first call on a
            // document with no Accept element adds one, and later calls overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPT$0);
            }
            target.setStringValue(accept);
        }
    }
    
    /**
     * Sets (as xml) the "Accept" element
     */
    public void xsetAccept(org.apache.xmlbeans.XmlString accept)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses the same find-or-add order as setAccept, but the new content comes from another
            // XmlString through set() instead of from a Java string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCEPT$0);
            }
            target.set(accept);
        }
    }
    
    /**
     * Unsets the "Accept" element
     */
    public void unsetAccept()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 means only the first Accept element is removed; any later ones stay in the
            // document.
            get_store().remove_element(ACCEPT$0, 0);
        }
    }
    
    /**
     * Gets the "Accept-Encoding" element
     */
    public java.lang.String getAcceptEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first Accept-Encoding element. The value comes back as the raw
            // element text, with no splitting on commas or other parsing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTENCODING$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Accept-Encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetAcceptEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null, not an empty XmlString, when the element is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTENCODING$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Accept-Encoding" element
     */
    public boolean isSetAcceptEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true as soon as one Accept-Encoding element exists, even one holding an
            // empty string.
            return get_store().count_elements(ACCEPTENCODING$2) != 0;
        }
    }
    
    /**
     * Sets the "Accept-Encoding" element
     */
    public void setAcceptEncoding(java.lang.String acceptEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up index 0 before adding means repeated calls rewrite one element. Without
            // the lookup, each call would append another Accept-Encoding element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTENCODING$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPTENCODING$2);
            }
            target.setStringValue(acceptEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "Accept-Encoding" element
     */
    public void xsetAcceptEncoding(org.apache.xmlbeans.XmlString acceptEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The cast assumes the store returns an XmlString for this element; an object of any
            // other type would throw ClassCastException here.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTENCODING$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCEPTENCODING$2);
            }
            target.set(acceptEncoding);
        }
    }
    
    /**
     * Unsets the "Accept-Encoding" element
     */
    public void unsetAcceptEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Accept-Encoding element only.
            get_store().remove_element(ACCEPTENCODING$2, 0);
        }
    }
    
    /**
     * Gets the "Accept-Language" element
     */
    public java.lang.String getAcceptLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null return is the only sign of absence, because a present element with no text
            // gives an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTLANGUAGE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Accept-Language" element
     */
    public org.apache.xmlbeans.XmlString xgetAcceptLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The XmlString returned is the element itself. A caller that keeps it will see later
            // setAcceptLanguage calls, because those write into that same first element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTLANGUAGE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Accept-Language" element
     */
    public boolean isSetAcceptLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count with zero rather than one, so a document with duplicate
            // Accept-Language elements still reports the header as set.
            return get_store().count_elements(ACCEPTLANGUAGE$4) != 0;
        }
    }
    
    /**
     * Sets the "Accept-Language" element
     */
    public void setAcceptLanguage(java.lang.String acceptLanguage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes into the first Accept-Language element and creates that element only when the
            // lookup finds none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTLANGUAGE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPTLANGUAGE$4);
            }
            target.setStringValue(acceptLanguage);
        }
    }
    
    /**
     * Sets (as xml) the "Accept-Language" element
     */
    public void xsetAcceptLanguage(org.apache.xmlbeans.XmlString acceptLanguage)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The lock is held across both the lookup and the possible add. Two threads that
            // synchronize on the same monitor therefore cannot both find nothing and each add an
            // element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTLANGUAGE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCEPTLANGUAGE$4);
            }
            target.set(acceptLanguage);
        }
    }
    
    /**
     * Unsets the "Accept-Language" element
     */
    public void unsetAcceptLanguage()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed.
            get_store().remove_element(ACCEPTLANGUAGE$4, 0);
        }
    }
    
    /**
     * Gets the "Connection" element
     */
    public java.lang.String getConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Connection is read the same way as the other headers: first element only, raw text,
            // and null when the element is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Connection" element
     */
    public org.apache.xmlbeans.XmlString xgetConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live first Connection element, or null when there is none.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTION$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Connection" element
     */
    public boolean isSetConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts duplicates too, unlike getConnection, which looks only at the first element.
            return get_store().count_elements(CONNECTION$6) != 0;
        }
    }
    
    /**
     * Sets the "Connection" element
     */
    public void setConnection(java.lang.String connection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // When no Connection element exists, this adds exactly one. When one or more exist,
            // the count is unchanged and only the first gets the new text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONNECTION$6);
            }
            target.setStringValue(connection);
        }
    }
    
    /**
     * Sets (as xml) the "Connection" element
     */
    public void xsetConnection(org.apache.xmlbeans.XmlString connection)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The found-or-added element takes its content from the XmlString argument through
            // set(), rather than from a plain string.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNECTION$6);
            }
            target.set(connection);
        }
    }
    
    /**
     * Unsets the "Connection" element
     */
    public void unsetConnection()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing this element leaves the other headers untouched, since each header has its
            // own QName key.
            get_store().remove_element(CONNECTION$6, 0);
        }
    }
    
    /**
     * Gets the "Content-Encoding" element
     */
    public java.lang.String getContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the text of the first Content-Encoding element, or null when there is none.
            // The raw text is returned without any check against a list of codings.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTENCODING$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Content-Encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null when the element is missing; otherwise it returns the first
            // Content-Encoding element itself.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTENCODING$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "Content-Encoding" element
     */
    public boolean isSetContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for any count above zero, including duplicates.
            return get_store().count_elements(CONTENTENCODING$8) != 0;
        }
    }
    
    /**
     * Sets the "Content-Encoding" element
     */
    public void setContentEncoding(java.lang.String contentEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps one Content-Encoding element across repeated calls instead of
            // appending a new one each time.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTENCODING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTENCODING$8);
            }
            target.setStringValue(contentEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "Content-Encoding" element
     */
    public void xsetContentEncoding(org.apache.xmlbeans.XmlString contentEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same order as setContentEncoding, so xset never adds a second element when one
            // already exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTENCODING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTENCODING$8);
            }
            target.set(contentEncoding);
        }
    }
    
    /**
     * Unsets the "Content-Encoding" element
     */
    public void unsetContentEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Content-Encoding element.
            get_store().remove_element(CONTENTENCODING$8, 0);
        }
    }
    
    /**
     * Gets the "Content-Length" element
     */
    public java.lang.String getContentLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Content-Length is stored and returned as text, not as a number. The value comes back
            // exactly as written, for example "1024" or "abc", with no parsing or range check
            // here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTLENGTH$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Content-Length" element
     */
    public org.apache.xmlbeans.XmlString xgetContentLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The XmlString returned holds the length as text; any numeric conversion is left to
            // the caller.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTLENGTH$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "Content-Length" element
     */
    public boolean isSetContentLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells a missing Content-Length apart from one present with empty text, which
            // getContentLength reports as null and an empty string respectively.
            return get_store().count_elements(CONTENTLENGTH$10) != 0;
        }
    }
    
    /**
     * Sets the "Content-Length" element
     */
    public void setContentLength(java.lang.String contentLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The parameter is a String, so a caller holding a number converts it first; for
            // example, String.valueOf(1024) gives "1024", which is written as is.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTLENGTH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTLENGTH$10);
            }
            target.setStringValue(contentLength);
        }
    }
    
    /**
     * Sets (as xml) the "Content-Length" element
     */
    public void xsetContentLength(org.apache.xmlbeans.XmlString contentLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Writes into the first Content-Length element, or into a newly added one when none
            // exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTLENGTH$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTLENGTH$10);
            }
            target.set(contentLength);
        }
    }
    
    /**
     * Unsets the "Content-Length" element
     */
    public void unsetContentLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Content-Length element only.
            get_store().remove_element(CONTENTLENGTH$10, 0);
        }
    }
    
    /**
     * Gets the "Content-Type" element
     */
    public java.lang.String getContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first Content-Type element's text whole, for example "text/xml;
            // charset=utf-8", without separating the media type from its parameters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Content-Type" element
     */
    public org.apache.xmlbeans.XmlString xgetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when there is no Content-Type element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "Content-Type" element
     */
    public boolean isSetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all Content-Type elements, while the getters and setters touch index 0 only.
            return get_store().count_elements(CONTENTTYPE$12) != 0;
        }
    }
    
    /**
     * Sets the "Content-Type" element
     */
    public void setContentType(java.lang.String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Repeated calls overwrite the same element's text, so the last value set wins.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTTYPE$12);
            }
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Sets (as xml) the "Content-Type" element
     */
    public void xsetContentType(org.apache.xmlbeans.XmlString contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The lookup and add happen under the same lock, so threads sharing the monitor cannot
            // both add an element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTTYPE$12);
            }
            target.set(contentType);
        }
    }
    
    /**
     * Unsets the "Content-Type" element
     */
    public void unsetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only index 0 is removed; a second Content-Type element, if present, remains.
            get_store().remove_element(CONTENTTYPE$12, 0);
        }
    }
    
    /**
     * Gets the "Cookie" element
     */
    public java.lang.String getCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Cookie element is read. When a document holds several Cookie
            // elements, the others are not reachable through this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COOKIE$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cookie" element
     */
    public org.apache.xmlbeans.XmlString xgetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the first Cookie element as a live XmlString, or null when there is none.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COOKIE$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "Cookie" element
     */
    public boolean isSetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true when any Cookie element exists. With two elements, this stays true
            // after one unsetCookie call.
            return get_store().count_elements(COOKIE$14) != 0;
        }
    }
    
    /**
     * Sets the "Cookie" element
     */
    public void setCookie(java.lang.String cookie)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first Cookie element's text; it never merges with or appends to
            // existing cookie values.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COOKIE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COOKIE$14);
            }
            target.setStringValue(cookie);
        }
    }
    
    /**
     * Sets (as xml) the "Cookie" element
     */
    public void xsetCookie(org.apache.xmlbeans.XmlString cookie)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Uses find-or-add as setCookie does, with the value supplied as an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COOKIE$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COOKIE$14);
            }
            target.set(cookie);
        }
    }
    
    /**
     * Unsets the "Cookie" element
     */
    public void unsetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first Cookie element.
            get_store().remove_element(COOKIE$14, 0);
        }
    }
    
    /**
     * Gets the "Host" element
     */
    public java.lang.String getHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns null when there is no Host element, and otherwise the raw text, for example
            // "example.org:8080", with host and port left together.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Host" element
     */
    public org.apache.xmlbeans.XmlString xgetHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when absent; otherwise the first Host element itself.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HOST$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "Host" element
     */
    public boolean isSetHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means set, even if several Host elements exist.
            return get_store().count_elements(HOST$16) != 0;
        }
    }
    
    /**
     * Sets the "Host" element
     */
    public void setHost(java.lang.String host)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Host element, so setting the host twice leaves one element holding
            // the second value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOST$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOST$16);
            }
            target.setStringValue(host);
        }
    }
    
    /**
     * Sets (as xml) the "Host" element
     */
    public void xsetHost(org.apache.xmlbeans.XmlString host)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new content comes from the XmlString argument via set(), into the element found
            // at index 0 or the one just added.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HOST$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HOST$16);
            }
            target.set(host);
        }
    }
    
    /**
     * Unsets the "Host" element
     */
    public void unsetHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Host element only.
            get_store().remove_element(HOST$16, 0);
        }
    }
    
    /**
     * Gets the "SOAPAction" element
     */
    public java.lang.String getSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An empty SOAPAction element returns an empty string, which differs from the null
            // returned when no element exists at all.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOAPACTION$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SOAPAction" element
     */
    public org.apache.xmlbeans.XmlString xgetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns null rather than an empty XmlString when SOAPAction is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOAPACTION$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "SOAPAction" element
     */
    public boolean isSetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Distinguishes an empty SOAPAction, which counts as set, from a missing one.
            return get_store().count_elements(SOAPACTION$18) != 0;
        }
    }
    
    /**
     * Sets the "SOAPAction" element
     */
    public void setSOAPAction(java.lang.String soapAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single SOAPAction element; the string is stored exactly as
            // given, including any quotes the caller includes.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SOAPACTION$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SOAPACTION$18);
            }
            target.setStringValue(soapAction);
        }
    }
    
    /**
     * Sets (as xml) the "SOAPAction" element
     */
    public void xsetSOAPAction(org.apache.xmlbeans.XmlString soapAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add order as setSOAPAction, with the content taken from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SOAPACTION$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SOAPACTION$18);
            }
            target.set(soapAction);
        }
    }
    
    /**
     * Unsets the "SOAPAction" element
     */
    public void unsetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SOAPAction element only.
            get_store().remove_element(SOAPACTION$18, 0);
        }
    }
    
    /**
     * Gets the "Transfer-Encoding" element
     */
    public java.lang.String getTransferEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first Transfer-Encoding element's text unparsed, or null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFERENCODING$20, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Transfer-Encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetTransferEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live element, or null when there is no Transfer-Encoding element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFERENCODING$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "Transfer-Encoding" element
     */
    public boolean isSetTransferEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Transfer-Encoding element, not just the first.
            return get_store().count_elements(TRANSFERENCODING$20) != 0;
        }
    }
    
    /**
     * Sets the "Transfer-Encoding" element
     */
    public void setTransferEncoding(java.lang.String transferEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Writes into index 0, adding the element only when it is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFERENCODING$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSFERENCODING$20);
            }
            target.setStringValue(transferEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "Transfer-Encoding" element
     */
    public void xsetTransferEncoding(org.apache.xmlbeans.XmlString transferEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Holding the monitor across the lookup and the add keeps the single-element pattern
            // intact under concurrent callers that share the lock.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFERENCODING$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSFERENCODING$20);
            }
            target.set(transferEncoding);
        }
    }
    
    /**
     * Unsets the "Transfer-Encoding" element
     */
    public void unsetTransferEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Transfer-Encoding element is removed.
            get_store().remove_element(TRANSFERENCODING$20, 0);
        }
    }
    
    /**
     * Gets the "User-Agent" element
     */
    public java.lang.String getUserAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the first User-Agent element's text, or null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERAGENT$22, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "User-Agent" element
     */
    public org.apache.xmlbeans.XmlString xgetUserAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when absent; otherwise the first User-Agent element, whose edits apply to the
            // document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERAGENT$22, 0);
            return target;
        }
    }
    
    /**
     * True if has "User-Agent" element
     */
    public boolean isSetUserAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more User-Agent elements.
            return get_store().count_elements(USERAGENT$22) != 0;
        }
    }
    
    /**
     * Sets the "User-Agent" element
     */
    public void setUserAgent(java.lang.String userAgent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing User-Agent element when present, so repeated calls keep the
            // count at one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USERAGENT$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USERAGENT$22);
            }
            target.setStringValue(userAgent);
        }
    }
    
    /**
     * Sets (as xml) the "User-Agent" element
     */
    public void xsetUserAgent(org.apache.xmlbeans.XmlString userAgent)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The cast assumes the store yields an XmlString for User-Agent; any other object type
            // would throw ClassCastException.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(USERAGENT$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(USERAGENT$22);
            }
            target.set(userAgent);
        }
    }
    
    /**
     * Unsets the "User-Agent" element
     */
    public void unsetUserAgent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first User-Agent element; the other header elements stay as they are.
            get_store().remove_element(USERAGENT$22, 0);
        }
    }
}
