/*
 * XML Type:  HttpRequestMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpRequestMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpRequestMetaData(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpRequestMetaDataImpl extends com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl implements com.bea.wli.sb.transports.http.HttpRequestMetaData
{
    /**
     * Explicit serialization id, so the id does not depend on the default the runtime would
     * compute from the class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that governs this element's content model and hands it unchanged to
     * the request-metadata base class; every accessor below works on the store that base class
     * manages.
     */
    public HttpRequestMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as lookup keys into the store; all six share one namespace URI, so a
     * child with a matching local name in any other namespace is not found.
     */
    private static final javax.xml.namespace.QName RELATIVEURI$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "relativeURI");
    /**
     * The hyphenated local name must match the schema spelling exactly, because lookups compare
     * the full qualified name.
     */
    private static final javax.xml.namespace.QName CLIENTADDRESS$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "client-address");
    private static final javax.xml.namespace.QName CLIENTHOST$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "client-host");
    /**
     * Key for the http-method child; like relativeURI and the other text children, it is read and
     * written as a plain string here.
     */
    private static final javax.xml.namespace.QName HTTPMETHOD$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "http-method");
    private static final javax.xml.namespace.QName QUERYSTRING$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "query-string");
    /**
     * Key for the only structured child; its value is a QueryParametersType object rather than
     * text, so it has no string getter or setter.
     */
    private static final javax.xml.namespace.QName QUERYPARAMETERS$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "query-parameters");
    
    
    /**
     * Gets the "relativeURI" element
     */
    public java.lang.String getRelativeURI()
    {
        // The lock is held for the whole read so that the lookup and the value extraction see the
        // same element even while another thread edits this document.
        synchronized (monitor())
        {
            // Throws before touching the store if this object has been detached from its document,
            // instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first relativeURI child is read; if a document holds
            // duplicates, the later ones are ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RELATIVEURI$0, 0);
            // An absent element yields null, which lets callers tell a missing value from an empty
            // one: an element with no text gives "" instead.
            if (target == null)
            {
                return null;
            }
            // Returns the element's lexical text; for example, after setRelativeURI("a/b") this
            // gives "a/b".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "relativeURI" element
     */
    public org.apache.xmlbeans.XmlString xgetRelativeURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed node that lives in the document, not a copy, so changes made
            // through it alter this element; null when the element is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RELATIVEURI$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "relativeURI" element
     */
    public boolean isSetRelativeURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more relativeURI children and false for zero, which is the state
            // unsetRelativeURI leaves when only one existed.
            return get_store().count_elements(RELATIVEURI$0) != 0;
        }
    }
    
    /**
     * Sets the "relativeURI" element
     */
    public void setRelativeURI(java.lang.String relativeURI)
    {
        // The find and the add below must run under one lock; otherwise two concurrent setters
        // could both see no element and each create one.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing first element when present, so repeated calls overwrite the
            // value instead of adding siblings.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RELATIVEURI$0, 0);
            if (target == null)
            {
                // Creates the element only when it is missing; on a fresh object,
                // setRelativeURI("x") adds one child and isSetRelativeURI turns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RELATIVEURI$0);
            }
            // Replaces the element's whole text; the earlier value is not kept.
            target.setStringValue(relativeURI);
        }
    }
    
    /**
     * Sets (as xml) the "relativeURI" element
     */
    public void xsetRelativeURI(org.apache.xmlbeans.XmlString relativeURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create order as setRelativeURI, but the new value comes from another
            // XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RELATIVEURI$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RELATIVEURI$0);
            }
            // Copies the argument's value into the stored element; the argument itself is not
            // inserted, so it stays separate from this document.
            target.set(relativeURI);
        }
    }
    
    /**
     * Unsets the "relativeURI" element
     */
    public void unsetRelativeURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first relativeURI child only; with two such children present, one
            // remains and isSetRelativeURI still returns true.
            get_store().remove_element(RELATIVEURI$0, 0);
        }
    }
    
    /**
     * Gets the "client-address" element
     */
    public java.lang.String getClientAddress()
    {
        // Same locked find-then-read sequence as getRelativeURI, applied to the client-address
        // child.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTADDRESS$2, 0);
            if (target == null)
            {
                // A missing client-address returns null rather than an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "client-address" element
     */
    public org.apache.xmlbeans.XmlString xgetClientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Live node or null; callers must check for null before using it.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTADDRESS$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "client-address" element
     */
    public boolean isSetClientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts client-address children; any nonzero count means the element exists.
            return get_store().count_elements(CLIENTADDRESS$2) != 0;
        }
    }
    
    /**
     * Sets the "client-address" element
     */
    public void setClientAddress(java.lang.String clientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looked up first so an existing element is updated in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTADDRESS$2, 0);
            if (target == null)
            {
                // Reached only on the first set; later calls skip this branch and overwrite the
                // text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTADDRESS$2);
            }
            target.setStringValue(clientAddress);
        }
    }
    
    /**
     * Sets (as xml) the "client-address" element
     */
    public void xsetClientAddress(org.apache.xmlbeans.XmlString clientAddress)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTADDRESS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTADDRESS$2);
            }
            // Copies the given value, so later edits to the argument do not reach this document.
            target.set(clientAddress);
        }
    }
    
    /**
     * Unsets the "client-address" element
     */
    public void unsetClientAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first match; a following getClientAddress returns null unless a second
            // client-address element was present.
            get_store().remove_element(CLIENTADDRESS$2, 0);
        }
    }
    
    /**
     * Gets the "client-host" element
     */
    public java.lang.String getClientHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads index 0 of client-host; any duplicates after the first are never returned.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTHOST$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "client-host" element
     */
    public org.apache.xmlbeans.XmlString xgetClientHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the stored node itself, so reading it after a later setClientHost shows the
            // new text.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTHOST$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "client-host" element
     */
    public boolean isSetClientHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count; an element whose text is empty still counts as set.
            return get_store().count_elements(CLIENTHOST$4) != 0;
        }
    }
    
    /**
     * Sets the "client-host" element
     */
    public void setClientHost(java.lang.String clientHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // For example, setClientHost("h1") then setClientHost("h2") leaves one element holding
            // "h2", because the second call finds the first element here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLIENTHOST$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLIENTHOST$4);
            }
            target.setStringValue(clientHost);
        }
    }
    
    /**
     * Sets (as xml) the "client-host" element
     */
    public void xsetClientHost(org.apache.xmlbeans.XmlString clientHost)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLIENTHOST$4, 0);
            if (target == null)
            {
                // Creates the client-host element only when none exists yet.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLIENTHOST$4);
            }
            target.set(clientHost);
        }
    }
    
    /**
     * Unsets the "client-host" element
     */
    public void unsetClientHost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first client-host element.
            get_store().remove_element(CLIENTHOST$4, 0);
        }
    }
    
    /**
     * Gets the "http-method" element
     */
    public java.lang.String getHttpMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // As with the other readers, a missing http-method element returns null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMETHOD$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "http-method" element
     */
    public org.apache.xmlbeans.XmlString xgetHttpMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Typed view of the stored http-method node, or null when it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HTTPMETHOD$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "http-method" element
     */
    public boolean isSetHttpMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HTTPMETHOD$6) != 0;
        }
    }
    
    /**
     * Sets the "http-method" element
     */
    public void setHttpMethod(java.lang.String httpMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup happens inside the lock so the add branch below runs at most once per missing
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPMETHOD$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPMETHOD$6);
            }
            // Overwrites the method text; for example, "GET" followed by setHttpMethod("POST")
            // leaves only "POST".
            target.setStringValue(httpMethod);
        }
    }
    
    /**
     * Sets (as xml) the "http-method" element
     */
    public void xsetHttpMethod(org.apache.xmlbeans.XmlString httpMethod)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(HTTPMETHOD$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(HTTPMETHOD$6);
            }
            // Copies the XmlString's value into the existing or newly created element.
            target.set(httpMethod);
        }
    }
    
    /**
     * Unsets the "http-method" element
     */
    public void unsetHttpMethod()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call, isSetHttpMethod is false unless a duplicate element existed.
            get_store().remove_element(HTTPMETHOD$6, 0);
        }
    }
    
    /**
     * Gets the "query-string" element
     */
    public java.lang.String getQueryString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first query-string child is read; null when there is none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYSTRING$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "query-string" element
     */
    public org.apache.xmlbeans.XmlString xgetQueryString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QUERYSTRING$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "query-string" element
     */
    public boolean isSetQueryString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero query-string children gives false, one or more gives true.
            return get_store().count_elements(QUERYSTRING$8) != 0;
        }
    }
    
    /**
     * Sets the "query-string" element
     */
    public void setQueryString(java.lang.String queryString)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses any existing query-string element so the document never gains a second one
            // through this setter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUERYSTRING$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUERYSTRING$8);
            }
            target.setStringValue(queryString);
        }
    }
    
    /**
     * Sets (as xml) the "query-string" element
     */
    public void xsetQueryString(org.apache.xmlbeans.XmlString queryString)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(QUERYSTRING$8, 0);
            if (target == null)
            {
                // Created only on first use, then filled by the copy below.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(QUERYSTRING$8);
            }
            target.set(queryString);
        }
    }
    
    /**
     * Unsets the "query-string" element
     */
    public void unsetQueryString()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first query-string element only.
            get_store().remove_element(QUERYSTRING$8, 0);
        }
    }
    
    /**
     * Gets the "query-parameters" element
     */
    public com.bea.wli.sb.transports.http.QueryParametersType getQueryParameters()
    {
        // Holds the lock for the lookup; the returned object is a live child, so callers that
        // modify it change this document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.QueryParametersType target = null;
            // Casts the first query-parameters child to its generated interface; null comes back
            // when none exists.
            target = (com.bea.wli.sb.transports.http.QueryParametersType)get_store().find_element_user(QUERYPARAMETERS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "query-parameters" element
     */
    public boolean isSetQueryParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one query-parameters child is present.
            return get_store().count_elements(QUERYPARAMETERS$10) != 0;
        }
    }
    
    /**
     * Sets the "query-parameters" element
     */
    public void setQueryParameters(com.bea.wli.sb.transports.http.QueryParametersType queryParameters)
    {
        // Hands the value, the element name, index 0 and the singleton kind to the inherited
        // helper instead of using the find-or-add code of the string children; any locking and
        // copying happen inside that helper.
        generatedSetterHelperImpl(queryParameters, QUERYPARAMETERS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "query-parameters" element
     */
    public com.bea.wli.sb.transports.http.QueryParametersType addNewQueryParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.QueryParametersType target = null;
            // Always adds a new empty element without looking for an existing one; calling this
            // twice gives two query-parameters children, and getQueryParameters still returns the
            // first.
            target = (com.bea.wli.sb.transports.http.QueryParametersType)get_store().add_element_user(QUERYPARAMETERS$10);
            // The caller fills in the returned object directly; it is already attached to this
            // document.
            return target;
        }
    }
    
    /**
     * Unsets the "query-parameters" element
     */
    public void unsetQueryParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first query-parameters child; after addNewQueryParameters was
            // called twice, one still remains.
            get_store().remove_element(QUERYPARAMETERS$10, 0);
        }
    }
}
