/*
 * XML Type:  HttpResponseMetaData
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpResponseMetaData
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpResponseMetaData(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpResponseMetaDataImpl extends com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl implements com.bea.wli.sb.transports.http.HttpResponseMetaData
{
    private static final long serialVersionUID = 1L;
    
    public HttpResponseMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name, namespace plus local name, that every accessor below uses to find the
     * httpResponseCode child element in the underlying XMLBeans store.
     */
    private static final javax.xml.namespace.QName HTTPRESPONSECODE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "httpResponseCode");
    
    
    /**
     * Gets the "httpResponseCode" element
     */
    public int getHttpResponseCode()
    {
        // Each accessor locks the shared monitor so that its reads and writes of the store do not
        // interleave with other threads using the same document. check_orphaned then rejects use
        // of an object that has been disconnected from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPRESPONSECODE$0, 0);
            // A missing element is reported as 0, so this getter cannot tell an absent code from
            // an explicit 0. isSetHttpResponseCode makes that distinction.
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "httpResponseCode" element
     */
    public org.apache.xmlbeans.XmlInt xgetHttpResponseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HTTPRESPONSECODE$0, 0);
            // Unlike getHttpResponseCode, this returns null when the element is absent instead of
            // a default, and reading never creates the element.
            return target;
        }
    }
    
    /**
     * True if has "httpResponseCode" element
     */
    public boolean isSetHttpResponseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, although the getters and setters only ever read
            // or write index 0.
            return get_store().count_elements(HTTPRESPONSECODE$0) != 0;
        }
    }
    
    /**
     * Sets the "httpResponseCode" element
     */
    public void setHttpResponseCode(int httpResponseCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HTTPRESPONSECODE$0, 0);
            // Adding the element only when it is absent keeps a single child: setting 200 and then
            // 404 leaves one httpResponseCode element holding 404, not two elements.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HTTPRESPONSECODE$0);
            }
            target.setIntValue(httpResponseCode);
        }
    }
    
    /**
     * Sets (as xml) the "httpResponseCode" element
     */
    public void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HTTPRESPONSECODE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(HTTPRESPONSECODE$0);
            }
            // Follows the same find-or-add rule as setHttpResponseCode, but takes the content from
            // an XmlInt through set() instead of from a Java int.
            target.set(httpResponseCode);
        }
    }
    
    /**
     * Unsets the "httpResponseCode" element
     */
    public void unsetHttpResponseCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first httpResponseCode element. If no other one remains,
            // isSetHttpResponseCode then returns false and getHttpResponseCode returns 0 again.
            get_store().remove_element(HTTPRESPONSECODE$0, 0);
        }
    }
}
