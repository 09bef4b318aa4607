/*
 * Supplies response metadata for MQ messages on the default implementation, always bound to the MQ
 * transport provider. It can start from existing headers plus an encoding, empty, or from metadata
 * XML, and createHeaders makes any headers rebuilt from XML MQ-specific.
 */
package com.bea.wli.sb.transports.mq;

import com.bea.wli.sb.transports.DefaultResponseMetaData;
import com.bea.wli.sb.transports.ResponseHeaders;
import com.bea.wli.sb.transports.ResponseHeadersXML;
import com.bea.wli.sb.transports.ResponseMetaDataXML;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportProvider;

//----------------------------------------------------------------------------
//  Class: ResponseMetaDataImpl
//
//  Description:
//      This class implements the response meta data for an MQ response
//      message.
//----------------------------------------------------------------------------
public class ResponseMetaDataImpl
    extends DefaultResponseMetaData<MQResponseMetaData>
{
    ResponseMetaDataImpl(ResponseHeadersImpl headers, String enc)
        throws TransportException
    {
        // Wraps headers that already exist, together with the given encoding.
        super(MQTransportProvider._theProvider, headers, enc) ;
    }

    ResponseMetaDataImpl()
        throws TransportException  
    {
    	// Empty metadata tied to the MQ provider.
    	super(MQTransportProvider._theProvider);
    }
    
    ResponseMetaDataImpl(ResponseMetaDataXML rmdXML)
        throws TransportException 
    {
        // Rebuilds the metadata from its XML form.
        super(MQTransportProvider._theProvider, rmdXML) ;
    }

    //------------------------------------------------------------------------------
    //  Inherited methods
    //------------------------------------------------------------------------------
    protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
        throws TransportException
    {
        // Ignores the provider argument, because ResponseHeadersImpl always uses the MQ provider
        // instance.
        return new ResponseHeadersImpl(hdrXML) ;
    }
}
