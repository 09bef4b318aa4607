/*
 * XML Type:  HttpResponseHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpResponseHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpResponseHeaders(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpResponseHeadersImpl extends com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl implements com.bea.wli.sb.transports.http.HttpResponseHeaders
{
    /**
     * Explicit serialization id, fixed rather than computed from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the response-headers base class; all twenty-one header accessors
     * below operate on the store that base class maintains.
     */
    public HttpResponseHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each header is a separate child element keyed by this namespace plus the header name spelled
     * as in the schema, capitals and hyphens included; a child named content-length in lower case
     * would not match CONTENTLENGTH$8.
     */
    private static final javax.xml.namespace.QName ACCEPTRANGES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Accept-Ranges");
    private static final javax.xml.namespace.QName AGE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Age");
    private static final javax.xml.namespace.QName CACHECONTROL$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Cache-Control");
    private static final javax.xml.namespace.QName CONNECTION$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Connection");
    /**
     * Content-Length is declared like every other header here and handled as plain text, so this
     * class does no numeric parsing or range check on it.
     */
    private static final javax.xml.namespace.QName CONTENTLENGTH$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Content-Length");
    private static final javax.xml.namespace.QName CONTENTTYPE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Content-Type");
    private static final javax.xml.namespace.QName DATE$12 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Date");
    private static final javax.xml.namespace.QName ETAG$14 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "ETag");
    private static final javax.xml.namespace.QName LOCATION$16 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Location");
    private static final javax.xml.namespace.QName PRAGMA$18 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Pragma");
    private static final javax.xml.namespace.QName PROXYAUTHENTICATE$20 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Proxy-Authenticate");
    private static final javax.xml.namespace.QName RETRYAFTER$22 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Retry-After");
    private static final javax.xml.namespace.QName SERVER$24 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Server");
    /**
     * Set-Cookie is one string element; only a single value is reachable through these accessors,
     * because every lookup uses index 0.
     */
    private static final javax.xml.namespace.QName SETCOOKIE$26 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Set-Cookie");
    private static final javax.xml.namespace.QName TRAILER$28 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Trailer");
    private static final javax.xml.namespace.QName TRANSFERENCODING$30 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Transfer-Encoding");
    private static final javax.xml.namespace.QName UPGRADE$32 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Upgrade");
    private static final javax.xml.namespace.QName VARY$34 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Vary");
    private static final javax.xml.namespace.QName VIA$36 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Via");
    private static final javax.xml.namespace.QName WARNING$38 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "Warning");
    /**
     * The local name keeps the WWW-Authenticate spelling; the Java accessor names differ only in
     * dropping the hyphen.
     */
    private static final javax.xml.namespace.QName WWWAUTHENTICATE$40 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "WWW-Authenticate");
    
    
    /**
     * Gets the "Accept-Ranges" element
     */
    public java.lang.String getAcceptRanges()
    {
        // Every read and write of a header takes the document's monitor, so a reader never sees an
        // element that a concurrent setter has half created.
        synchronized (monitor())
        {
            // Fails with an exception if this headers object has been detached from its document,
            // before any lookup is made.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first Accept-Ranges child only; if the document carries two, the second
            // is never seen here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTRANGES$0, 0);
            // No element means the header was never set or has been unset, reported as null; an
            // element with no text gives an empty string instead.
            if (target == null)
            {
                return null;
            }
            // For example, after setAcceptRanges("bytes") this returns "bytes".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Accept-Ranges" element
     */
    public org.apache.xmlbeans.XmlString xgetAcceptRanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored node itself rather than a copy; editing it changes the header in
            // this document, and null comes back when the header is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTRANGES$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Accept-Ranges" element
     */
    public boolean isSetAcceptRanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count: zero gives false, one or more gives true.
            return get_store().count_elements(ACCEPTRANGES$0) != 0;
        }
    }
    
    /**
     * Sets the "Accept-Ranges" element
     */
    public void setAcceptRanges(java.lang.String acceptRanges)
    {
        // The lock spans both lookup and creation, so two concurrent setters cannot each add their
        // own Accept-Ranges element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An existing element is reused, so this setter never produces more than one
            // Accept-Ranges child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCEPTRANGES$0, 0);
            if (target == null)
            {
                // Reached only the first time; on a fresh object setAcceptRanges("none") creates
                // the child, and a second call goes straight to the overwrite.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCEPTRANGES$0);
            }
            // Overwrites the whole text; the previous value is not kept.
            target.setStringValue(acceptRanges);
        }
    }
    
    /**
     * Sets (as xml) the "Accept-Ranges" element
     */
    public void xsetAcceptRanges(org.apache.xmlbeans.XmlString acceptRanges)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-then-create order as the string setter, but taking an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCEPTRANGES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCEPTRANGES$0);
            }
            // Copies the argument's value into the stored element; the argument object is not
            // inserted and stays independent of this document.
            target.set(acceptRanges);
        }
    }
    
    /**
     * Unsets the "Accept-Ranges" element
     */
    public void unsetAcceptRanges()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Accept-Ranges child; afterwards getAcceptRanges returns null
            // unless a duplicate was present.
            get_store().remove_element(ACCEPTRANGES$0, 0);
        }
    }
    
    /**
     * Gets the "Age" element
     */
    public java.lang.String getAge()
    {
        // Same locked single-element read as the Accept-Ranges getter, keyed by Age.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Age is held as text; setAge("120") followed by getAge() yields the string "120", not
            // a number.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGE$2, 0);
            // Null here marks a missing Age element.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Age" element
     */
    public org.apache.xmlbeans.XmlString xgetAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live node for Age, or null; callers must check before dereferencing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AGE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Age" element
     */
    public boolean isSetAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one Age element exists, whatever its text.
            return get_store().count_elements(AGE$2) != 0;
        }
    }
    
    /**
     * Sets the "Age" element
     */
    public void setAge(java.lang.String age)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup comes first, so repeated setAge calls keep updating one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGE$2, 0);
            if (target == null)
            {
                // Creates the Age element on the first call only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGE$2);
            }
            target.setStringValue(age);
        }
    }
    
    /**
     * Sets (as xml) the "Age" element
     */
    public void xsetAge(org.apache.xmlbeans.XmlString age)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AGE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(AGE$2);
            }
            // Copies the XmlString's value, so changing the argument afterwards does not change
            // Age here.
            target.set(age);
        }
    }
    
    /**
     * Unsets the "Age" element
     */
    public void unsetAge()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For example, after setAge("5"), unsetAge() makes isSetAge() false and getAge() null.
            get_store().remove_element(AGE$2, 0);
        }
    }
    
    /**
     * Gets the "Cache-Control" element
     */
    public java.lang.String getCacheControl()
    {
        synchronized (monitor())
        {
            // The orphan check comes first so a detached object fails at once instead of reading
            // from a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0: only the first Cache-Control child is returned, even if several were stored
            // as separate elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHECONTROL$4, 0);
            if (target == null)
            {
                // Absent Cache-Control gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cache-Control" element
     */
    public org.apache.xmlbeans.XmlString xgetCacheControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned node belongs to the document; xgetCacheControl() after
            // unsetCacheControl() gives null when no other copy remained.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHECONTROL$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Cache-Control" element
     */
    public boolean isSetCacheControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Cache-Control children; nonzero means present.
            return get_store().count_elements(CACHECONTROL$4) != 0;
        }
    }
    
    /**
     * Sets the "Cache-Control" element
     */
    public void setCacheControl(java.lang.String cacheControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the current element so the value is replaced in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CACHECONTROL$4, 0);
            if (target == null)
            {
                // A new Cache-Control element is added only when the lookup above found none.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CACHECONTROL$4);
            }
            // The whole string replaces the old one; "no-cache" followed by
            // setCacheControl("max-age=60") leaves only "max-age=60".
            target.setStringValue(cacheControl);
        }
    }
    
    /**
     * Sets (as xml) the "Cache-Control" element
     */
    public void xsetCacheControl(org.apache.xmlbeans.XmlString cacheControl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CACHECONTROL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CACHECONTROL$4);
            }
            // Copies the XmlString argument's value into the element found or created above.
            target.set(cacheControl);
        }
    }
    
    /**
     * Unsets the "Cache-Control" element
     */
    public void unsetCacheControl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Cache-Control match only.
            get_store().remove_element(CACHECONTROL$4, 0);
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
            // Reads the first Connection child; an absent one gives null at the next step.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the stored text unchanged, e.g. "close" after setConnection("close").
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
            // Typed live node for Connection, or null.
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
            // Count-based presence check, so an element with empty text still counts as set.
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
            // Lookup and possible creation stay within one locked section, keeping a single
            // Connection element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                // With no Connection element yet, one is created here before its text is written.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONNECTION$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONNECTION$6);
            }
            // Takes the value by copying from the XmlString argument.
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
            // After this, isSetConnection() is false unless a second Connection element existed.
            get_store().remove_element(CONNECTION$6, 0);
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
            // Looks up the first Content-Length child inside the lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTLENGTH$8, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as text, so a caller receives e.g. "42" and must parse it; this method does
            // no conversion.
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
            // The node returned is the one in the document, letting callers read or change it as
            // an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTLENGTH$8, 0);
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
            // True when at least one Content-Length child is present.
            return get_store().count_elements(CONTENTLENGTH$8) != 0;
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
            // Existing element reused, so setting a new length replaces the old one rather than
            // adding a second header.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTLENGTH$8, 0);
            if (target == null)
            {
                // Only taken when the header is not yet present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTLENGTH$8);
            }
            // Any string is passed through, e.g. setContentLength("0") stores the text "0";
            // nothing here checks it is a number.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTLENGTH$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTLENGTH$8);
            }
            // Copies the XmlString value into the single Content-Length element.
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
            // Removes the first Content-Length child.
            get_store().remove_element(CONTENTLENGTH$8, 0);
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
            // Only index 0 of Content-Type is consulted.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$10, 0);
            if (target == null)
            {
                // A missing Content-Type returns null, distinct from "" for an element with empty
                // text.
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
            // Live typed node, for callers that need the XmlString rather than plain text; null
            // when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$10, 0);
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
            // Presence test through the element count.
            return get_store().count_elements(CONTENTTYPE$10) != 0;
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
            // Reuse-before-create keeps one Content-Type element however often the setter runs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CONTENTTYPE$10, 0);
            if (target == null)
            {
                // Created on first use only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CONTENTTYPE$10);
            }
            // For example, setContentType("text/xml") on an object with no Content-Type creates
            // the element, and getContentType() then returns "text/xml".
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CONTENTTYPE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CONTENTTYPE$10);
            }
            // Copies the argument's value; the argument object is not attached to this document.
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
            // Removes the first Content-Type element; getContentType() then returns null if it was
            // the only one.
            get_store().remove_element(CONTENTTYPE$10, 0);
        }
    }
    
    /**
     * Gets the "Date" element
     */
    public java.lang.String getDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fetches the first Date child under the lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$12, 0);
            if (target == null)
            {
                return null;
            }
            // The Date text is returned as stored; no parsing into a date value happens here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Date" element
     */
    public org.apache.xmlbeans.XmlString xgetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the Date node itself or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATE$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "Date" element
     */
    public boolean isSetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero Date children gives false.
            return get_store().count_elements(DATE$12) != 0;
        }
    }
    
    /**
     * Sets the "Date" element
     */
    public void setDate(java.lang.String date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing Date element, if any, is found so it can be overwritten.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATE$12, 0);
            if (target == null)
            {
                // Adds the Date element only when the lookup found nothing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATE$12);
            }
            // The string is stored verbatim; its format is not checked by this method.
            target.setStringValue(date);
        }
    }
    
    /**
     * Sets (as xml) the "Date" element
     */
    public void xsetDate(org.apache.xmlbeans.XmlString date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DATE$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DATE$12);
            }
            // Copies the XmlString value into the Date element.
            target.set(date);
        }
    }
    
    /**
     * Unsets the "Date" element
     */
    public void unsetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Date element.
            get_store().remove_element(DATE$12, 0);
        }
    }
    
    /**
     * Gets the "ETag" element
     */
    public java.lang.String getETag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first ETag child; duplicates are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ETAG$14, 0);
            if (target == null)
            {
                return null;
            }
            // For example, after setETag("v1") this returns "v1".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ETag" element
     */
    public org.apache.xmlbeans.XmlString xgetETag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The live ETag node, so later setETag calls are visible through it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ETAG$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "ETag" element
     */
    public boolean isSetETag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while one or more ETag elements exist.
            return get_store().count_elements(ETAG$14) != 0;
        }
    }
    
    /**
     * Sets the "ETag" element
     */
    public void setETag(java.lang.String eTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup inside the lock prevents a second ETag element from being added by concurrent
            // setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ETAG$14, 0);
            if (target == null)
            {
                // Created on the first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ETAG$14);
            }
            // Replaces any earlier tag text.
            target.setStringValue(eTag);
        }
    }
    
    /**
     * Sets (as xml) the "ETag" element
     */
    public void xsetETag(org.apache.xmlbeans.XmlString eTag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ETAG$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ETAG$14);
            }
            // Copies the XmlString's value rather than inserting the argument.
            target.set(eTag);
        }
    }
    
    /**
     * Unsets the "ETag" element
     */
    public void unsetETag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ETag element.
            get_store().remove_element(ETAG$14, 0);
        }
    }
    
    /**
     * Gets the "Location" element
     */
    public java.lang.String getLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Location child is looked up.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$16, 0);
            if (target == null)
            {
                // Null when no Location element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Location" element
     */
    public org.apache.xmlbeans.XmlString xgetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the node stored in the document, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCATION$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "Location" element
     */
    public boolean isSetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count of Location children.
            return get_store().count_elements(LOCATION$16) != 0;
        }
    }
    
    /**
     * Sets the "Location" element
     */
    public void setLocation(java.lang.String location)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds an existing Location element to overwrite in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(LOCATION$16, 0);
            if (target == null)
            {
                // Creates the element when the header is set for the first time.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(LOCATION$16);
            }
            // Stores the text as given; no parsing or resolution happens in this method.
            target.setStringValue(location);
        }
    }
    
    /**
     * Sets (as xml) the "Location" element
     */
    public void xsetLocation(org.apache.xmlbeans.XmlString location)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(LOCATION$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(LOCATION$16);
            }
            // Copies the value of the XmlString argument.
            target.set(location);
        }
    }
    
    /**
     * Unsets the "Location" element
     */
    public void unsetLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getLocation() returns null unless a second Location element existed.
            get_store().remove_element(LOCATION$16, 0);
        }
    }
    
    /**
     * Gets the "Pragma" element
     */
    public java.lang.String getPragma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRAGMA$18, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Pragma" element
     */
    public org.apache.xmlbeans.XmlString xgetPragma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRAGMA$18, 0);
            return target;
        }
    }
    
    /**
     * True if has "Pragma" element
     */
    public boolean isSetPragma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PRAGMA$18) != 0;
        }
    }
    
    /**
     * Sets the "Pragma" element
     */
    public void setPragma(java.lang.String pragma)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRAGMA$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRAGMA$18);
            }
            // For example, setPragma("no-cache") then getPragma() returns "no-cache".
            target.setStringValue(pragma);
        }
    }
    
    /**
     * Sets (as xml) the "Pragma" element
     */
    public void xsetPragma(org.apache.xmlbeans.XmlString pragma)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PRAGMA$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PRAGMA$18);
            }
            // Copies the argument's value into the stored element.
            target.set(pragma);
        }
    }
    
    /**
     * Unsets the "Pragma" element
     */
    public void unsetPragma()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PRAGMA$18, 0);
        }
    }
    
    /**
     * Gets the "Proxy-Authenticate" element
     */
    public java.lang.String getProxyAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Proxy-Authenticate child only; a second challenge stored as another
            // element is not returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROXYAUTHENTICATE$20, 0);
            if (target == null)
            {
                // Absent header gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Proxy-Authenticate" element
     */
    public org.apache.xmlbeans.XmlString xgetProxyAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored node; changes through it alter this document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROXYAUTHENTICATE$20, 0);
            return target;
        }
    }
    
    /**
     * True if has "Proxy-Authenticate" element
     */
    public boolean isSetProxyAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by element count.
            return get_store().count_elements(PROXYAUTHENTICATE$20) != 0;
        }
    }
    
    /**
     * Sets the "Proxy-Authenticate" element
     */
    public void setProxyAuthenticate(java.lang.String proxyAuthenticate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Existing Proxy-Authenticate element reused, so the setter replaces rather than
            // appends.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PROXYAUTHENTICATE$20, 0);
            if (target == null)
            {
                // Created only if no such element exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PROXYAUTHENTICATE$20);
            }
            // Overwrites the full text of the first Proxy-Authenticate element.
            target.setStringValue(proxyAuthenticate);
        }
    }
    
    /**
     * Sets (as xml) the "Proxy-Authenticate" element
     */
    public void xsetProxyAuthenticate(org.apache.xmlbeans.XmlString proxyAuthenticate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PROXYAUTHENTICATE$20, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PROXYAUTHENTICATE$20);
            }
            // Copies the XmlString's value.
            target.set(proxyAuthenticate);
        }
    }
    
    /**
     * Unsets the "Proxy-Authenticate" element
     */
    public void unsetProxyAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Proxy-Authenticate element.
            get_store().remove_element(PROXYAUTHENTICATE$20, 0);
        }
    }
    
    /**
     * Gets the "Retry-After" element
     */
    public java.lang.String getRetryAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Fetches the first Retry-After child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYAFTER$22, 0);
            if (target == null)
            {
                return null;
            }
            // Returned as text; after setRetryAfter("30") this gives "30", and the caller must
            // parse it.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Retry-After" element
     */
    public org.apache.xmlbeans.XmlString xgetRetryAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RETRYAFTER$22, 0);
            // The typed node for Retry-After, or null.
            return target;
        }
    }
    
    /**
     * True if has "Retry-After" element
     */
    public boolean isSetRetryAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Retry-After element is present.
            return get_store().count_elements(RETRYAFTER$22) != 0;
        }
    }
    
    /**
     * Sets the "Retry-After" element
     */
    public void setRetryAfter(java.lang.String retryAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find inside the lock so the element is created at most once.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETRYAFTER$22, 0);
            if (target == null)
            {
                // New Retry-After element only on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETRYAFTER$22);
            }
            // Replaces the earlier value entirely.
            target.setStringValue(retryAfter);
        }
    }
    
    /**
     * Sets (as xml) the "Retry-After" element
     */
    public void xsetRetryAfter(org.apache.xmlbeans.XmlString retryAfter)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RETRYAFTER$22, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RETRYAFTER$22);
            }
            // Copies the XmlString argument's value.
            target.set(retryAfter);
        }
    }
    
    /**
     * Unsets the "Retry-After" element
     */
    public void unsetRetryAfter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // For example, after setRetryAfter("30"), unsetRetryAfter() leaves isSetRetryAfter()
            // false.
            get_store().remove_element(RETRYAFTER$22, 0);
        }
    }
    
    /**
     * Gets the "Server" element
     */
    public java.lang.String getServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Server child, read under the lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVER$24, 0);
            if (target == null)
            {
                // Null signals that no Server element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Server" element
     */
    public org.apache.xmlbeans.XmlString xgetServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live node or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVER$24, 0);
            return target;
        }
    }
    
    /**
     * True if has "Server" element
     */
    public boolean isSetServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Server elements; nonzero means present.
            return get_store().count_elements(SERVER$24) != 0;
        }
    }
    
    /**
     * Sets the "Server" element
     */
    public void setServer(java.lang.String server)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the current Server element to reuse it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVER$24, 0);
            if (target == null)
            {
                // Adds Server only when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVER$24);
            }
            // Stores the given text, replacing any previous value.
            target.setStringValue(server);
        }
    }
    
    /**
     * Sets (as xml) the "Server" element
     */
    public void xsetServer(org.apache.xmlbeans.XmlString server)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SERVER$24, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SERVER$24);
            }
            // Copies the argument's value into the element.
            target.set(server);
        }
    }
    
    /**
     * Unsets the "Server" element
     */
    public void unsetServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Server element.
            get_store().remove_element(SERVER$24, 0);
        }
    }
    
    /**
     * Gets the "Set-Cookie" element
     */
    public java.lang.String getSetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only index 0 is read, so a single Set-Cookie value is visible even if the document
            // holds several Set-Cookie elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SETCOOKIE$26, 0);
            if (target == null)
            {
                // Null when no Set-Cookie element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Set-Cookie" element
     */
    public org.apache.xmlbeans.XmlString xgetSetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the first Set-Cookie node itself; other Set-Cookie elements are not
            // reachable through it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SETCOOKIE$26, 0);
            return target;
        }
    }
    
    /**
     * True if has "Set-Cookie" element
     */
    public boolean isSetSetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Set-Cookie element, so this stays true while any remains, even one that
            // the getter cannot see.
            return get_store().count_elements(SETCOOKIE$26) != 0;
        }
    }
    
    /**
     * Sets the "Set-Cookie" element
     */
    public void setSetCookie(java.lang.String setCookie)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The setter reuses the first element, so it cannot be used to add a second cookie;
            // calling it twice keeps only the later value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SETCOOKIE$26, 0);
            if (target == null)
            {
                // Created only when no Set-Cookie element exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SETCOOKIE$26);
            }
            // Overwrites the first element's text.
            target.setStringValue(setCookie);
        }
    }
    
    /**
     * Sets (as xml) the "Set-Cookie" element
     */
    public void xsetSetCookie(org.apache.xmlbeans.XmlString setCookie)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SETCOOKIE$26, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SETCOOKIE$26);
            }
            // Copies the XmlString's value.
            target.set(setCookie);
        }
    }
    
    /**
     * Unsets the "Set-Cookie" element
     */
    public void unsetSetCookie()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Set-Cookie element; with two present, isSetSetCookie() stays true
            // afterwards.
            get_store().remove_element(SETCOOKIE$26, 0);
        }
    }
    
    /**
     * Gets the "Trailer" element
     */
    public java.lang.String getTrailer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Trailer child, under the document lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRAILER$28, 0);
            if (target == null)
            {
                // Missing Trailer returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Trailer" element
     */
    public org.apache.xmlbeans.XmlString xgetTrailer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Trailer node as stored, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRAILER$28, 0);
            return target;
        }
    }
    
    /**
     * True if has "Trailer" element
     */
    public boolean isSetTrailer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count.
            return get_store().count_elements(TRAILER$28) != 0;
        }
    }
    
    /**
     * Sets the "Trailer" element
     */
    public void setTrailer(java.lang.String trailer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing Trailer element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRAILER$28, 0);
            if (target == null)
            {
                // Creates Trailer on first set only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRAILER$28);
            }
            // Replaces the earlier text.
            target.setStringValue(trailer);
        }
    }
    
    /**
     * Sets (as xml) the "Trailer" element
     */
    public void xsetTrailer(org.apache.xmlbeans.XmlString trailer)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRAILER$28, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRAILER$28);
            }
            // Copies the argument's value.
            target.set(trailer);
        }
    }
    
    /**
     * Unsets the "Trailer" element
     */
    public void unsetTrailer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Trailer element.
            get_store().remove_element(TRAILER$28, 0);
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
            // Reads the first Transfer-Encoding child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFERENCODING$30, 0);
            if (target == null)
            {
                return null;
            }
            // For example, after setTransferEncoding("chunked") this returns "chunked".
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
            // Live Transfer-Encoding node or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFERENCODING$30, 0);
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
            // True while one or more Transfer-Encoding elements exist.
            return get_store().count_elements(TRANSFERENCODING$30) != 0;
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
            // Lookup in the locked section keeps one Transfer-Encoding element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRANSFERENCODING$30, 0);
            if (target == null)
            {
                // Only on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRANSFERENCODING$30);
            }
            // The new string fully replaces the old one.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TRANSFERENCODING$30, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TRANSFERENCODING$30);
            }
            // Copies the XmlString argument's value.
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
            // Removes the first Transfer-Encoding element only.
            get_store().remove_element(TRANSFERENCODING$30, 0);
        }
    }
    
    /**
     * Gets the "Upgrade" element
     */
    public java.lang.String getUpgrade()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Upgrade child, read under the lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UPGRADE$32, 0);
            if (target == null)
            {
                // Absent Upgrade gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Upgrade" element
     */
    public org.apache.xmlbeans.XmlString xgetUpgrade()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored Upgrade node, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UPGRADE$32, 0);
            return target;
        }
    }
    
    /**
     * True if has "Upgrade" element
     */
    public boolean isSetUpgrade()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero Upgrade elements gives false.
            return get_store().count_elements(UPGRADE$32) != 0;
        }
    }
    
    /**
     * Sets the "Upgrade" element
     */
    public void setUpgrade(java.lang.String upgrade)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds any existing Upgrade element to overwrite.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UPGRADE$32, 0);
            if (target == null)
            {
                // Adds Upgrade when it is missing.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UPGRADE$32);
            }
            // Stores the text as given.
            target.setStringValue(upgrade);
        }
    }
    
    /**
     * Sets (as xml) the "Upgrade" element
     */
    public void xsetUpgrade(org.apache.xmlbeans.XmlString upgrade)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(UPGRADE$32, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(UPGRADE$32);
            }
            // Copies the value from the XmlString argument.
            target.set(upgrade);
        }
    }
    
    /**
     * Unsets the "Upgrade" element
     */
    public void unsetUpgrade()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Upgrade element.
            get_store().remove_element(UPGRADE$32, 0);
        }
    }
    
    /**
     * Gets the "Vary" element
     */
    public java.lang.String getVary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Vary child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARY$34, 0);
            if (target == null)
            {
                // Null when Vary is absent.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Vary" element
     */
    public org.apache.xmlbeans.XmlString xgetVary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live Vary node or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VARY$34, 0);
            return target;
        }
    }
    
    /**
     * True if has "Vary" element
     */
    public boolean isSetVary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test.
            return get_store().count_elements(VARY$34) != 0;
        }
    }
    
    /**
     * Sets the "Vary" element
     */
    public void setVary(java.lang.String vary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first Vary element, so repeated calls replace its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARY$34, 0);
            if (target == null)
            {
                // Created on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VARY$34);
            }
            // For example, setVary("Accept") then getVary() returns "Accept".
            target.setStringValue(vary);
        }
    }
    
    /**
     * Sets (as xml) the "Vary" element
     */
    public void xsetVary(org.apache.xmlbeans.XmlString vary)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VARY$34, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VARY$34);
            }
            // Copies the XmlString's value.
            target.set(vary);
        }
    }
    
    /**
     * Unsets the "Vary" element
     */
    public void unsetVary()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Vary element.
            get_store().remove_element(VARY$34, 0);
        }
    }
    
    /**
     * Gets the "Via" element
     */
    public java.lang.String getVia()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First Via child, looked up inside the lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIA$36, 0);
            if (target == null)
            {
                // Missing Via returns null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Via" element
     */
    public org.apache.xmlbeans.XmlString xgetVia()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored Via node or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIA$36, 0);
            return target;
        }
    }
    
    /**
     * True if has "Via" element
     */
    public boolean isSetVia()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a Via element exists.
            return get_store().count_elements(VIA$36) != 0;
        }
    }
    
    /**
     * Sets the "Via" element
     */
    public void setVia(java.lang.String via)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The existing Via element is found and reused.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VIA$36, 0);
            if (target == null)
            {
                // Adds Via only when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VIA$36);
            }
            // Replaces the whole Via text rather than appending to it.
            target.setStringValue(via);
        }
    }
    
    /**
     * Sets (as xml) the "Via" element
     */
    public void xsetVia(org.apache.xmlbeans.XmlString via)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VIA$36, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VIA$36);
            }
            // Copies the argument's value into the element.
            target.set(via);
        }
    }
    
    /**
     * Unsets the "Via" element
     */
    public void unsetVia()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Via element.
            get_store().remove_element(VIA$36, 0);
        }
    }
    
    /**
     * Gets the "Warning" element
     */
    public java.lang.String getWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first Warning child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WARNING$38, 0);
            if (target == null)
            {
                // Null when no Warning element exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Warning" element
     */
    public org.apache.xmlbeans.XmlString xgetWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live Warning node, or null.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WARNING$38, 0);
            return target;
        }
    }
    
    /**
     * True if has "Warning" element
     */
    public boolean isSetWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence by count of Warning elements.
            return get_store().count_elements(WARNING$38) != 0;
        }
    }
    
    /**
     * Sets the "Warning" element
     */
    public void setWarning(java.lang.String warning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup first, so the setter never adds a second Warning element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WARNING$38, 0);
            if (target == null)
            {
                // Created only on first set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WARNING$38);
            }
            // Overwrites any earlier warning text.
            target.setStringValue(warning);
        }
    }
    
    /**
     * Sets (as xml) the "Warning" element
     */
    public void xsetWarning(org.apache.xmlbeans.XmlString warning)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WARNING$38, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WARNING$38);
            }
            // Copies the XmlString argument's value.
            target.set(warning);
        }
    }
    
    /**
     * Unsets the "Warning" element
     */
    public void unsetWarning()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Warning element.
            get_store().remove_element(WARNING$38, 0);
        }
    }
    
    /**
     * Gets the "WWW-Authenticate" element
     */
    public java.lang.String getWWWAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first WWW-Authenticate child only; further challenges stored as separate
            // elements are not returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WWWAUTHENTICATE$40, 0);
            if (target == null)
            {
                // Absent header gives null.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "WWW-Authenticate" element
     */
    public org.apache.xmlbeans.XmlString xgetWWWAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored node; edits through it change this document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WWWAUTHENTICATE$40, 0);
            return target;
        }
    }
    
    /**
     * True if has "WWW-Authenticate" element
     */
    public boolean isSetWWWAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while any WWW-Authenticate element remains.
            return get_store().count_elements(WWWAUTHENTICATE$40) != 0;
        }
    }
    
    /**
     * Sets the "WWW-Authenticate" element
     */
    public void setWWWAuthenticate(java.lang.String wwwAuthenticate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup and creation stay in one locked step, keeping one WWW-Authenticate element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(WWWAUTHENTICATE$40, 0);
            if (target == null)
            {
                // Added only when the header is not yet present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(WWWAUTHENTICATE$40);
            }
            // Overwrites the first element's full text.
            target.setStringValue(wwwAuthenticate);
        }
    }
    
    /**
     * Sets (as xml) the "WWW-Authenticate" element
     */
    public void xsetWWWAuthenticate(org.apache.xmlbeans.XmlString wwwAuthenticate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(WWWAUTHENTICATE$40, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(WWWAUTHENTICATE$40);
            }
            // Copies the value from the XmlString argument.
            target.set(wwwAuthenticate);
        }
    }
    
    /**
     * Unsets the "WWW-Authenticate" element
     */
    public void unsetWWWAuthenticate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first WWW-Authenticate element; getWWWAuthenticate() then returns null
            // unless a duplicate existed.
            get_store().remove_element(WWWAUTHENTICATE$40, 0);
        }
    }
}
