/*
 * Ties the ws transport's response metadata to its XML schema type; it adds no elements, so all
 * behaviour comes from the inherited response metadata class and its constructor.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.ws.WsResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML WsResponseMetaDataXML(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsResponseMetaDataXMLImpl extends ResponseMetaDataXMLImpl implements WsResponseMetaDataXML
{
    private static final long serialVersionUID = 1L;
    
    public WsResponseMetaDataXMLImpl(SchemaType sType)
    {
        super(sType);
    }
}
