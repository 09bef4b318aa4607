/*
 * Extends the inherited request-header XML type with two string header elements for the ws
 * transport, Content-Type and SOAPAction, each stored as a child element in the XmlBeans store.
 * Both follow one pattern under the store's monitor. Getters return the text or null, x-getters
 * return the XmlString node or null, and isSet counts elements. Setters overwrite the first
 * element or append one when absent, and unset removes the first.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl;
import com.bea.wli.sb.transports.ws.WsRequestHeaders;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

/**
 * An XML WsRequestHeaders(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsRequestHeadersImpl extends RequestHeadersXMLImpl implements WsRequestHeaders
{
    private static final long serialVersionUID = 1L;
    
    public WsRequestHeadersImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QNames match element names exactly, including the hyphen and case in Content-Type and
     * SOAPAction; a lookup with a different spelling finds nothing.
     */
    private static final QName CONTENTTYPE$0 = new QName("http://www.bea.com/wli/sb/transports/ws", "Content-Type");
    private static final QName SOAPACTION$2 = new QName("http://www.bea.com/wli/sb/transports/ws", "SOAPAction");
    
    /**
     * Gets the "Content-Type" element
     */
    @Override
	public String getContentType()
    {
        // Lock the store's monitor and confirm the object is still attached before reading, as
        // every accessor here does.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CONTENTTYPE$0, 0);
            if (target == null)
            {
                // A missing Content-Type yields null, kept apart from an empty header value, which
                // comes back as an empty string.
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
            // Returns the XmlString node or null, with no conversion.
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
            // Presence comes from counting elements, so an empty Content-Type still reads as set.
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
                // Appended only when absent, so repeated setContentType calls overwrite the first
                // element instead of adding more.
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
            // Copies the argument's value into the stored element via XmlObject.set.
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
    
    /**
     * Gets the "SOAPAction" element
     */
    @Override
	public String getSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOAPACTION$2, 0);
            if (target == null)
            {
                // A missing SOAPAction gives null, while an element present with empty text gives
                // an empty string, so callers can tell the two cases apart.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SOAPAction" element
     */
    @Override
	public XmlString xgetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOAPACTION$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SOAPAction" element
     */
    @Override
	public boolean isSetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one SOAPAction element exists, whatever its text.
            return get_store().count_elements(SOAPACTION$2) != 0;
        }
    }
    
    /**
     * Sets the "SOAPAction" element
     */
    @Override
	public void setSOAPAction(String soapAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(SOAPACTION$2, 0);
            if (target == null)
            {
                // Find-or-add as for Content-Type, keeping a single SOAPAction element.
                target = (SimpleValue)get_store().add_element_user(SOAPACTION$2);
            }
            target.setStringValue(soapAction);
        }
    }
    
    /**
     * Sets (as xml) the "SOAPAction" element
     */
    @Override
	public void xsetSOAPAction(XmlString soapAction)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SOAPACTION$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SOAPACTION$2);
            }
            // XmlObject.set copies the given value rather than inserting the argument node.
            target.set(soapAction);
        }
    }
    
    /**
     * Unsets the "SOAPAction" element
     */
    @Override
	public void unsetSOAPAction()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first SOAPAction element is removed.
            get_store().remove_element(SOAPACTION$2, 0);
        }
    }
}
