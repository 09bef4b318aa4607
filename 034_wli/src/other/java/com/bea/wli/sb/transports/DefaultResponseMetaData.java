package com.bea.wli.sb.transports;

import org.apache.xmlbeans.SchemaType;

/**
 * Response metadata whose XML form follows the provider's response metadata schema.
 */
public class DefaultResponseMetaData<T extends ResponseMetaDataXML> extends ResponseMetaData {

    private SchemaType _schemaType;

    /**
     * Constructor.
     * @param provider The transport provider
     * @throws TransportException
     */
    public DefaultResponseMetaData(TransportProvider provider)
    	throws TransportException {
    	
    	this(provider, (ResponseMetaDataXML)null);
    }

    /**
     * Constructor.
     * @param provider The transport provider
     * @param hdr The headers
     * @param enc The character encoding
     * @throws TransportException
     */
	public DefaultResponseMetaData(TransportProvider provider, ResponseHeaders hdr, String enc)
    	throws TransportException {
    	super(hdr, enc);
    	_schemaType = provider.getResponseMetaDataSchemaType();
    }

    /**
     * Constructor
     * @param provider The transport provider
     * @param mdXML XMLBean representing the response meta data
     * @throws TransportException
     */
    public DefaultResponseMetaData(TransportProvider provider, ResponseMetaDataXML mdXML)
    	throws TransportException {
    	super(mdXML);
    	_schemaType = provider.getResponseMetaDataSchemaType();
    	// Headers are rebuilt from the document's headers element. A null document still yields an
    	// empty headers object when the provider has a headers schema.
    	ResponseHeaders hdrs = createHeaders(provider, (mdXML == null) ? null : mdXML.getHeaders());
    	setHeaders(hdrs);
    }

    /**
     * Create the headers.
     * @param provider The transport provider
     * @param hdrXML XMLBean representing the headers.
     * @throws TransportException
     */
    protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
    	throws TransportException {
    	// A provider without a response headers schema gets no headers object at all, and toXML
    	// then writes no headers.
    	if (provider.getResponseHeadersSchemaType() == null) {
    		return null;
    	}
   		return new DefaultResponseHeaders(provider, hdrXML);
    }

	/**
	 * @see com.bea.wli.sb.transports.ResponseMetaData#toXML()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T toXML() throws TransportException {
	  T xml = (T)_schemaType.getTypeSystem().newInstance(_schemaType, null);

	  String encoding = getCharacterEncoding();
	  if( encoding != null ) xml.setEncoding(encoding);

	  // The response code is always written, including zero. Encoding and message are written only
	  // when not null.
	  int code = getResponseCode();
	  xml.setResponseCode(code);

	  String msg = getResponseMessage();
	  if( msg != null ) xml.setResponseMessage(msg);

	  ResponseHeaders headers = getHeaders();
	  if( headers != null ) {
		ResponseHeadersXML hdrXml = headers.toXML();
		if( hdrXml != null ) xml.setHeaders(hdrXml);
	  }

	  return xml;
	}
}
