/*
 * XMLBeans binding for the custom token authentication type, which extends the authentication
 * configuration binding with two single string elements, token-type and header-name. Getters
 * return null when an element is absent, and setters create the element if it is missing before
 * writing to it. Each method locks the object's monitor and checks that it is still attached to
 * its document before touching the store.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.transports.http.CustomTokenAuthenticationType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML CustomTokenAuthenticationType(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class CustomTokenAuthenticationTypeImpl extends AuthenticationConfigurationTypeImpl implements CustomTokenAuthenticationType
{
    private static final long serialVersionUID = 1L;
    
    public CustomTokenAuthenticationTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The token-type and header-name names are both in the http transport namespace; only the
     * first occurrence of each is ever read or written.
     */
    private static final QName TOKENTYPE$0 = 
        new QName("http://www.bea.com/wli/sb/transports/http", "token-type");
    private static final QName HEADERNAME$2 = 
        new QName("http://www.bea.com/wli/sb/transports/http", "header-name");
    
    /**
     * Gets the "token-type" element
     */
    public String getTokenType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The string getter maps a missing element to null.
            target = (SimpleValue)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "token-type" element
     */
    public XmlString xgetTokenType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TOKENTYPE$0, 0);
            // Returns null when absent and otherwise the live XML object, so edits through it
            // change the document.
            return target;
        }
    }
    
    /**
     * Sets the "token-type" element
     */
    public void setTokenType(String tokenType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                // A missing element is added before the value is written, so the setter never
                // fails on absence.
                target = (SimpleValue)get_store().add_element_user(TOKENTYPE$0);
            }
            target.setStringValue(tokenType);
        }
    }
    
    /**
     * Sets (as xml) the "token-type" element
     */
    public void xsetTokenType(XmlString tokenType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TOKENTYPE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TOKENTYPE$0);
            }
            // Copies the given XML value's content into the found or newly added element.
            target.set(tokenType);
        }
    }
    
    /**
     * Gets the "header-name" element
     */
    public String getHeaderName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as the token type, against the header-name element.
            target = (SimpleValue)get_store().find_element_user(HEADERNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "header-name" element
     */
    public XmlString xgetHeaderName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HEADERNAME$2, 0);
            // Returns null when absent and otherwise the live XML object.
            return target;
        }
    }
    
    /**
     * Sets the "header-name" element
     */
    public void setHeaderName(String headerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(HEADERNAME$2, 0);
            if (target == null)
            {
                // Creates the header-name element on first use, so repeated calls overwrite one
                // element instead of adding more.
                target = (SimpleValue)get_store().add_element_user(HEADERNAME$2);
            }
            target.setStringValue(headerName);
        }
    }
    
    /**
     * Sets (as xml) the "header-name" element
     */
    public void xsetHeaderName(XmlString headerName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(HEADERNAME$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(HEADERNAME$2);
            }
            // Copies the given XML value's content into the single header-name element.
            target.set(headerName);
        }
    }
}
