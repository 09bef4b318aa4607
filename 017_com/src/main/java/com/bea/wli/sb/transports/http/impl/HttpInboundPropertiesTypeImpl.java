/*
 * XML Type:  HttpInboundPropertiesType
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.HttpInboundPropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML HttpInboundPropertiesType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class HttpInboundPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.http.HttpInboundPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public HttpInboundPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element lookups match on namespace and local name together, so an element named use-https in
     * any other namespace is never found by these accessors.
     */
    private static final javax.xml.namespace.QName USEHTTPS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "use-https");
    private static final javax.xml.namespace.QName CLIENTAUTHENTICATION$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "client-authentication");
    
    
    /**
     * Gets the "use-https" element
     */
    public boolean getUseHttps()
    {
        // An absent use-https element yields false, the same result as an explicit false, so
        // isSetUseHttps is the only way to tell them apart. Every accessor here first takes the
        // monitor() lock and then runs check_orphaned(), which fails on an object no longer
        // attached to its store.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEHTTPS$0, 0);
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "use-https" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetUseHttps()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike getUseHttps, this returns null when the element is absent. When it is
            // present, the XmlBoolean returned is the element itself, so changes made through it
            // show up in the document.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEHTTPS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "use-https" element
     */
    public boolean isSetUseHttps()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every use-https element, while the get, set and unset methods touch only the
            // first one, at index 0.
            return get_store().count_elements(USEHTTPS$0) != 0;
        }
    }
    
    /**
     * Sets the "use-https" element
     */
    public void setUseHttps(boolean useHttps)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing an existing element before adding one keeps a single use-https. For example,
            // setUseHttps(true) followed by setUseHttps(false) leaves one element holding false,
            // not two elements.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(USEHTTPS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(USEHTTPS$0);
            }
            target.setBooleanValue(useHttps);
        }
    }
    
    /**
     * Sets (as xml) the "use-https" element
     */
    public void xsetUseHttps(org.apache.xmlbeans.XmlBoolean useHttps)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(USEHTTPS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(USEHTTPS$0);
            }
            target.set(useHttps);
        }
    }
    
    /**
     * Unsets the "use-https" element
     */
    public void unsetUseHttps()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first use-https element.
            get_store().remove_element(USEHTTPS$0, 0);
        }
    }
    
    /**
     * Gets the "client-authentication" element
     */
    public com.bea.wli.sb.transports.http.AuthenticationConfigurationType getClientAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.AuthenticationConfigurationType target = null;
            // The null branch returns the same value the lookup already produced; null means no
            // client-authentication element exists.
            target = (com.bea.wli.sb.transports.http.AuthenticationConfigurationType)get_store().find_element_user(CLIENTAUTHENTICATION$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "client-authentication" element
     */
    public boolean isSetClientAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLIENTAUTHENTICATION$2) != 0;
        }
    }
    
    /**
     * Sets the "client-authentication" element
     */
    public void setClientAuthentication(com.bea.wli.sb.transports.http.AuthenticationConfigurationType clientAuthentication)
    {
        // The helper is told the element is a singleton at index 0. It writes into the first
        // client-authentication element, adding one only when none exists, instead of appending.
        generatedSetterHelperImpl(clientAuthentication, CLIENTAUTHENTICATION$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "client-authentication" element
     */
    public com.bea.wli.sb.transports.http.AuthenticationConfigurationType addNewClientAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.http.AuthenticationConfigurationType target = null;
            // Always appends, even when a client-authentication element already exists. After a
            // second call, getClientAuthentication still returns the first element, not the one
            // just added.
            target = (com.bea.wli.sb.transports.http.AuthenticationConfigurationType)get_store().add_element_user(CLIENTAUTHENTICATION$2);
            return target;
        }
    }
    
    /**
     * Unsets the "client-authentication" element
     */
    public void unsetClientAuthentication()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first client-authentication element is removed.
            get_store().remove_element(CLIENTAUTHENTICATION$2, 0);
        }
    }
}
