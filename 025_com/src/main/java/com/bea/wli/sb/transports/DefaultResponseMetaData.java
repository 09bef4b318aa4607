/*
 * Wraps response metadata and builds the provider's response-metadata XML from it. The response
 * code is always written, while encoding, message, headers, cache token and cache-originated flag
 * are written only when present. Building from XML recreates the headers as DefaultResponseHeaders
 * when the provider has a response-header schema. The transient schema type is serialized as its
 * generated Java class, as in the header class.
 */
package com.bea.wli.sb.transports;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * A default implementation of ResponseMetaData which uses a runtime provider schema to
 * expose transport schema specific metadata in an XML bean.
 *
 */
public class DefaultResponseMetaData<T extends ResponseMetaDataXML> extends ResponseMetaData 
	implements Serializable
{

	private static final long serialVersionUID = 1;

	protected static final XmlOptions UNSYNC_XML = new XmlOptions().setUnsynchronized();
	
	/**
	 * Transient; restored in readObject from the class written by writeObject.
	 */
	private transient SchemaType _schemaType;

	public DefaultResponseMetaData(TransportProvider provider) throws TransportException {
		// Resolves to the ResponseMetaDataXML constructor, so headers are created from a null
		// header document.
		this(provider, null);
	}
	
	public DefaultResponseMetaData(TransportProvider provider, ResponseHeaders hdr, String enc)
		throws TransportException
	{
		super(hdr, enc);
		_schemaType = provider.getResponseMetaDataSchemaType();
	}

    @SuppressWarnings("unchecked")
	public DefaultResponseMetaData(TransportProvider provider, ResponseMetaDataXML mdXML) throws TransportException {
		super(mdXML);
		_schemaType = provider.getResponseMetaDataSchemaType();
		// Null XML yields empty headers instead of no headers, as long as the provider has a
		// header schema.
		ResponseHeaders hdrs = createHeaders(provider, mdXML == null ? null : mdXML.getHeaders());
		setHeaders(hdrs);
	}
	
    protected ResponseHeaders createHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
    	throws TransportException
    {
    	if (provider.getResponseHeadersSchemaType() == null)
    		return null;
    	return new DefaultResponseHeaders(provider, hdrXML);
    }

    @SuppressWarnings("unchecked")
	public T toXML() throws TransportException {
		T xml = (T) _schemaType.getTypeSystem().newInstance(_schemaType, UNSYNC_XML);
		
		String encoding = getCharacterEncoding();
		if (encoding != null)
			xml.setEncoding(encoding);
		
		int code = getResponseCode();
		// Written unconditionally because an int has no null state to mark it as unset.
		xml.setResponseCode(code);
		
		String msg = getResponseMessage();
		if (msg != null)
			xml.setResponseMessage(msg);

		ResponseHeaders headers = getHeaders();
		if (headers != null) {
			ResponseHeadersXML hdrXml = headers.toXML();
			if (hdrXml != null)
				xml.setHeaders(hdrXml);
		}

		String cacheToken = getCacheToken();
		if (cacheToken != null)
			xml.setCacheToken(cacheToken);
		
		Boolean cacheOriginated = getCacheOriginated();
		// The Boolean wrapper lets an unset flag, held as null, be left out; setCacheOriginated
		// receives the unboxed value.
		if (cacheOriginated != null)
			xml.setCacheOriginated(cacheOriginated);
		
		return xml;
	}

	/*
	 * The transient schema type is written as its Java class
	 * and looked up again on deserialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// Read back in the same order in readObject.
		out.writeObject(_schemaType.getJavaClass());
	}
	
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Resolving the type requires the written class to be loadable by the reader.
		_schemaType = XmlBeans.typeForClass((Class) in.readObject());
	}
}
