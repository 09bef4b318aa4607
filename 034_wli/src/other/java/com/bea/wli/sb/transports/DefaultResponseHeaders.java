package com.bea.wli.sb.transports;

import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;

/**
 * The default class used to represent response headers.
 * All of the header must be simple types following the http schema of the form.<br/>
 * <code><element name="Operation" type="xs:string" nillable="true"/></code>.<br/>
 * The header name is the element name.
 */
public class DefaultResponseHeaders<T extends ResponseHeadersXML>
		extends ResponseHeaders {

	protected SchemaType _schemaType;

	/**
	 * Constructor.  No headers are set.
	 * @param provider The transport provider.
	 * @throws TransportException If an error occurs during creation.
	 */
	public DefaultResponseHeaders(TransportProvider provider)
		throws TransportException {
		this(provider, null);
	}

	/**
	 * Constructor.
	 * @param provider The transport provider.
	 * @param hdrXML XMLBean representing the headers.
	 * @throws TransportException If an error occurs during creation.
	 */
	public DefaultResponseHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
		throws TransportException {
		super(hdrXML);
		_schemaType = provider.getResponseHeadersSchemaType();
	}

	/**
	 * @see com.bea.wli.sb.transports.ResponseHeaders#toXML()
	 */
  @SuppressWarnings("unchecked")
	@Override
  public T toXML()
    throws TransportException {
    // A new document of the provider's response headers schema type is built on each call. With no
    // headers set, it is returned empty.
    T xml = (T)_schemaType.getTypeSystem().newInstance(_schemaType, null);

    if( !_headers.isEmpty() ) {
      Collection<String> stdHeaders = getStandardHeaderNames();

      String tns = _schemaType.getName().getNamespaceURI();

      Set<Map.Entry<String, Object>> entries = _headers.entrySet();

      for( Map.Entry<String, Object> entry : entries ) {
        String name = entry.getKey();
        Object value = entry.getValue();

        // A name matching a simple-typed schema element is written as that element in the schema's
        // namespace. Any other name becomes a user header entry. A null value is written as an
        // empty string.
        if( stdHeaders.contains(name) ) {
          QName qname = new QName(tns, name);

          XBeanUtils.setSimpleValue( xml, qname, (value == null)? "" : value.toString());
        }
        else {
          ResponseHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
          userHdr.setName(name);
          userHdr.setValue( (value == null)? "" : value.toString());
        }
      }
    }

    return xml;
  }

  /**
   * Get the set of headers supported.
   * @return The set of headers.
   */
  protected Collection<String> getStandardHeaderNames() {
  	// Collects the local names of simple-typed elements only, so complex elements are never
  	// treated as standard headers.
  	Collection<String> headers = new ArrayList<String>();
  	SchemaProperty[] props = _schemaType.getElementProperties();
  	for (SchemaProperty prop : props) {
  		if (prop.getType().isSimpleType()) {
  			headers.add(prop.getName().getLocalPart());
  		}
  	}
    return headers;
  }
}
