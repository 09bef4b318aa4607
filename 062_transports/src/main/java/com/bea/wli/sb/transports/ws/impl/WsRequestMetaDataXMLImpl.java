/*
 * Ties the ws transport's request metadata to its XML schema type; it adds no elements, so every
 * accessor comes from the inherited request metadata class.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl;
import com.bea.wli.sb.transports.ws.WsRequestMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML WsRequestMetaDataXML(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsRequestMetaDataXMLImpl extends RequestMetaDataXMLImpl implements WsRequestMetaDataXML
{
    private static final long serialVersionUID = 1L;
    
    public WsRequestMetaDataXMLImpl(SchemaType sType)
    {
        super(sType);
    }
}
