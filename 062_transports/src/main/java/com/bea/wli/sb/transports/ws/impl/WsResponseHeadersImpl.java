/*
 * Extends the inherited response-header XML type with one string header element for the ws
 * transport, Content-Type, stored in the XmlBeans store. Under the store's monitor, the getter
 * returns its text or null, the x-getter returns the XmlString node or null, and isSet counts
 * elements. The setters overwrite the first element or append one, and unset removes the first.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.transports.impl.ResponseHeadersXMLImpl;
import com.bea.wli.sb.transports.ws.WsResponseHeaders;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML WsResponseHeaders(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsResponseHeadersImpl extends ResponseHeadersXMLImpl implements WsResponseHeaders
{
    private static final long serialVersionUID = 1L;
    
    public WsResponseHeadersImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The local name must be exactly Content-Type, with the hyphen and capitals, in the ws
     * namespace, or lookups miss the element.
     */
    private static final QName CONTENTTYPE$0 = new QName("http://www.bea.com/wli/sb/transports/ws", "Content-Type");
    
    /**
     * Gets the "Content-Type" element
     */
    @Override
	public String getContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONTENTTYPE$0, 0);
            if (target == null)
            {
                // Absence returns null, while an empty element returns an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Content-Type" element
     */
    @Override
	public XmlString xgetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONTENTTYPE$0, 0);
            // Returns the XmlString node or null, unconverted.
            return target;
        }
    }
    
    /**
     * True if has "Content-Type" element
     */
    @Override
	public boolean isSetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements rather than reading text, so an empty Content-Type counts as set.
            return get_store().count_elements(CONTENTTYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "Content-Type" element
     */
    @Override
	public void setContentType(String contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONTENTTYPE$0, 0);
            if (target == null)
            {
                // Appends only if absent; otherwise the first element is overwritten, so repeated
                // sets keep one Content-Type.
                target = (SimpleValue)get_store().add_element_user(CONTENTTYPE$0);
            }
            target.setStringValue(contentType);
        }
    }
    
    /**
     * Sets (as xml) the "Content-Type" element
     */
    @Override
	public void xsetContentType(XmlString contentType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(CONTENTTYPE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(CONTENTTYPE$0);
            }
            // XmlObject.set copies the argument's value into the stored node.
            target.set(contentType);
        }
    }
    
    /**
     * Unsets the "Content-Type" element
     */
    @Override
	public void unsetContentType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Content-Type element.
            get_store().remove_element(CONTENTTYPE$0, 0);
        }
    }
}
