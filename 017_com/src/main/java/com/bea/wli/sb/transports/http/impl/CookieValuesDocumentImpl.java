/*
 * XMLBeans binding for a document whose root is a single cookie-values element. Each method locks
 * the object's monitor and first checks that it is still attached to its document, then reads,
 * replaces or appends the root element through the underlying store.
 */
package com.bea.wli.sb.transports.http.impl;

import com.bea.wli.sb.transports.http.CookieValuesDocument;
import com.bea.wli.sb.transports.http.CookieValuesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one cookie-values(@http://www.bea.com/wli/sb/transports/http) element.
 */
public class CookieValuesDocumentImpl extends XmlComplexContentImpl implements CookieValuesDocument
{
    private static final long serialVersionUID = 1L;
    
    public CookieValuesDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The one element name this document handles, in the http transport namespace.
     */
    private static final QName COOKIEVALUES$0 = 
        new QName("http://www.bea.com/wli/sb/transports/http", "cookie-values");
    
    /**
     * Gets the &quot;cookie-values&quot; element
     */
    public CookieValuesType getCookieValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CookieValuesType target = null;
            // Looks up the first occurrence only; a document without the element yields null.
            target = (CookieValuesType)get_store().find_element_user(COOKIEVALUES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the &quot;cookie-values&quot; element
     */
    public void setCookieValues(CookieValuesType cookieValues)
    {
        // The singleton setter helper targets index 0, so it replaces an existing element or
        // creates one if absent.
        generatedSetterHelperImpl(cookieValues, COOKIEVALUES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "cookie-values" element
     */
    public CookieValuesType addNewCookieValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CookieValuesType target = null;
            // Adds a new empty element rather than replacing an existing one, and returns it for
            // the caller to fill.
            target = (CookieValuesType)get_store().add_element_user(COOKIEVALUES$0);
            return target;
        }
    }
}
