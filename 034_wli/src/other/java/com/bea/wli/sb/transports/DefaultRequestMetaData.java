package com.bea.wli.sb.transports;

import org.apache.xmlbeans.SchemaType;

/**
 * Request metadata whose XML form follows the provider's request metadata schema.
 */
public class DefaultRequestMetaData<T extends RequestMetaDataXML> extends RequestMetaData {

    private SchemaType _schemaType;

    /**
     * Constructor.
     * @param provider The transport provider
     * @throws TransportException
     */
    public DefaultRequestMetaData(TransportProvider provider)
    	throws TransportException {
    	
    	this(provider, (RequestMetaDataXML)null);
    }

    /**
     * Constructor.
     * @param provider The transport provider
     * @param hdr The headers
     * @param enc The character encoding
     * @throws TransportException
     */
	public DefaultRequestMetaData(TransportProvider provider, RequestHeaders hdr, String enc)
    	throws TransportException {
    	super(hdr, enc);
    	_schemaType = provider.getRequestMetaDataSchemaType();
    }

    /**
     * Constructor
     * @param provider The transport provider
     * @param mdXML XMLBean representing the request meta data
     * @throws TransportException
     */
    public DefaultRequestMetaData(TransportProvider provider, RequestMetaDataXML mdXML)
    	throws TransportException {
    	super(mdXML);
    	_schemaType = provider.getRequestMetaDataSchemaType();
    	// Headers are rebuilt from the document's headers element. A null document still yields an
    	// empty headers object when the provider has a headers schema.
    	RequestHeaders hdrs = createHeaders(provider, (mdXML == null) ? null : mdXML.getHeaders());
    	setHeaders(hdrs);
    }

    /**
     * Create the headers.
     * @param provider The transport provider
     * @param hdrXML XMLBean representing the headers.
     * @throws TransportException
     */
    protected RequestHeaders createHeaders(TransportProvider provider, RequestHeadersXML hdrXML)
    	throws TransportException {
    	// A provider without a request headers schema gets no headers object at all, and toXML
    	// then writes no headers.
    	if (provider.getRequestHeadersSchemaType() == null) {
    		return null;
    	}
   		return new DefaultRequestHeaders(provider, hdrXML);
    }

	/**
	 * @see com.bea.wli.sb.transports.RequestMetaData#toXML()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public T toXML() throws TransportException {
	  T xml = (T)_schemaType.getTypeSystem().newInstance(_schemaType, null);

	  String encoding = getCharacterEncoding();
	  // Encoding is written only when set. Headers are attached only when present and their XML is
	  // not null.
	  if( encoding != null ) xml.setEncoding(encoding);

	  RequestHeaders headers = getHeaders();
	  if( headers != null ) {
		RequestHeadersXML hdrXml = headers.toXML();
		if( hdrXml != null ) xml.setHeaders(hdrXml);
	  }

	  return xml;
	}
}
