/*
 * Turns a header map into a provider-specific XMLBeans document. Headers whose names match a
 * simple-typed element of the provider's request-header schema are set as typed elements, and all
 * others become name/value user headers. The schema type is fetched from the provider once at
 * construction and drives both toXML and the standard-name lookup.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlOptions;

/**
 * A default implementation of RequestHeaders which uses a runtime provider schema to
 * expose transport schema specific headers as properties in an XML bean.
 *
 */
public class DefaultRequestHeaders<T extends RequestHeadersXML> extends RequestHeaders {

	/**
	 * Shared by all instances; unsynchronized documents skip XMLBeans' internal locking.
	 */
	protected static final XmlOptions UNSYNC_XML = new XmlOptions().setUnsynchronized();
	
	protected SchemaType _schemaType;

	public DefaultRequestHeaders(TransportProvider provider) throws TransportException {
		this(provider, null);
	}
	
	public DefaultRequestHeaders(TransportProvider provider, RequestHeadersXML hdrXML)
		throws TransportException
	{
		super(hdrXML);
		_schemaType = provider.getRequestHeadersSchemaType();
	}

	@SuppressWarnings("unchecked")
	public T toXML() throws TransportException {
		// A fresh document of the provider's schema type; with no headers it is returned empty
		// rather than null.
		T xml = (T) _schemaType.getTypeSystem().newInstance(_schemaType, UNSYNC_XML);
		
		if (_headers.size() > 0) {

			String tns = _schemaType.getName().getNamespaceURI();

			Collection<String> stdHeaders = getStandardHeaderNames();

			// populate  
			for (Map.Entry<String, Object> entry : _headers.entrySet())
			{
				String name = entry.getKey();
				Object value = entry.getValue();
				// Null values become empty strings in both branches.
				if (stdHeaders.contains(name))
				{
					QName qname = new QName(tns, name);
					XBeanUtils.setSimpleValue(xml, qname, value == null ? "" : value.toString());
				}
				else 
				{
					RequestHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
					userHdr.setName(name);
					userHdr.setValue(value == null ? "" : value.toString());
				}
			}
		}

		return xml;
	}
	
	@SuppressWarnings("deprecation")
    protected Collection<String> getStandardHeaderNames()
    {
        List<String> headers = new ArrayList<String>();
        
        // Only simple-typed element names count as standard; complex elements are left out, so
        // headers with those names go to user headers.
        for (SchemaProperty prop :_schemaType.getElementProperties()) {
            if (prop.getType().isSimpleType()) {
                headers.add(prop.getName().getLocalPart());
            }
        }

        return headers;
    }	
}
