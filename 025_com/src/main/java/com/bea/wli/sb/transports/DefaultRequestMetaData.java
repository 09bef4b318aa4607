/*
 * Wraps request metadata and converts it to the provider's request-metadata XML, copying encoding,
 * headers, cache token and cache TTL only when each is set. When it is built from XML, it also
 * rebuilds the headers as DefaultRequestHeaders, or sets none when the provider has no
 * request-header schema.
 */
package com.bea.wli.sb.transports;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;

/**
 * A default implementation of RequestMetaData which uses a runtime provider schema to
 * expose transport schema specific metadata in an XML bean.
 *
 */
public class DefaultRequestMetaData<T extends RequestMetaDataXML> extends RequestMetaData {
	
	protected static final XmlOptions UNSYNC_XML = new XmlOptions().setUnsynchronized();
	
	private SchemaType _schemaType;

	public DefaultRequestMetaData(TransportProvider provider) throws TransportException {
		// Resolves to the RequestMetaDataXML constructor, so headers are still created, from a
		// null header document.
		this(provider, null);
	}
	
	public DefaultRequestMetaData(TransportProvider provider, RequestHeaders hdr, String enc)
		throws TransportException
	{
		super(hdr, enc);
		_schemaType = provider.getRequestMetaDataSchemaType();
	}

    @SuppressWarnings("unchecked")
	public DefaultRequestMetaData(TransportProvider provider, RequestMetaDataXML mdXML)
    	throws TransportException
    {
		super(mdXML);
		_schemaType = provider.getRequestMetaDataSchemaType();
        // A null metadata document passes null header XML, which gives empty headers rather than
        // none.
        RequestHeaders hdrs = createHeaders(provider, mdXML == null ? null : mdXML.getHeaders());
        setHeaders(hdrs);
    }
    
    protected RequestHeaders createHeaders(TransportProvider provider, RequestHeadersXML hdrXML)
    	throws TransportException
    {
    	// Without a header schema, DefaultRequestHeaders would have no type to build XML from, so
    	// null is returned.
    	if (provider.getRequestHeadersSchemaType() == null)
    		return null;
    	return new DefaultRequestHeaders(provider, hdrXML);
    }

	@SuppressWarnings("unchecked")
	public T toXML() throws TransportException {
		T xml = (T) _schemaType.getTypeSystem().newInstance(_schemaType, UNSYNC_XML);
		
		String enc = getCharacterEncoding();
		if (enc != null)
			xml.setEncoding(enc);

		RequestHeaders headers = getHeaders();
		if (headers != null) {
			// Headers that yield null XML are left out of the document.
			RequestHeadersXML hdrXml = headers.toXML();
			if (hdrXml != null)
				xml.setHeaders(hdrXml);
		}

		String cacheToken = getCacheToken();
		if (cacheToken != null)
			xml.setCacheToken(cacheToken);
		
		String cacheTTL = getCacheTTL();
		if (cacheTTL != null)
			xml.setCacheTtl(cacheTTL);
		
		return xml;
	}
}
