/*
 * Converts response headers to the provider's response-header XML. toXML sets headers that match
 * simple-typed elements of the schema as typed elements and adds the rest as name/value user
 * headers. The class is serializable, but the schema type is transient, so custom writeObject and
 * readObject carry it across as its generated Java class and resolve it again.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.util.XBeanUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaProperty;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlOptions;

/**
 * A default implementation of ResponseHeaders which uses a runtime provider schema to
 * expose transport schema specific headers as properties in an XML bean.
 *
 */
public class DefaultResponseHeaders <T extends ResponseHeadersXML> extends ResponseHeaders implements Serializable {

	private static final long serialVersionUID = 1;

	protected static final XmlOptions UNSYNC_XML = new XmlOptions().setUnsynchronized();

	/**
	 * Transient because the SchemaType is not written directly; writeObject and readObject handle
	 * it.
	 */
	protected transient SchemaType _schemaType;

	public DefaultResponseHeaders(TransportProvider provider) throws TransportException {
		this(provider, null);
	}

	public DefaultResponseHeaders(TransportProvider provider, ResponseHeadersXML hdrXML)
			throws TransportException {
		super(hdrXML);
		_schemaType = provider.getResponseHeadersSchemaType();
	}

    @SuppressWarnings("unchecked")
	public T toXML() throws TransportException {
		// Always returns a new document; an empty header map leaves it without header elements.
		T xml = (T) _schemaType.getTypeSystem().newInstance(_schemaType, UNSYNC_XML);

		if (!_headers.isEmpty()) {

			// Recomputed on every call from the schema held at that moment.
			Collection<String> stdHeaders = getStandardHeaderNames();

			String tns = _schemaType.getName().getNamespaceURI();

			// populate
			for (Map.Entry<String, Object> entry : _headers.entrySet()) {
				String name = entry.getKey();
				Object value = entry.getValue();
				if (stdHeaders.contains(name)) {
					QName qname = new QName(tns, name);
					// Null values are written as empty strings, so an element is created even for
					// a null header.
					XBeanUtils.setSimpleValue(xml, qname, value == null ? "" : value.toString());
				} else {
					ResponseHeadersXML.UserHeader userHdr = xml.addNewUserHeader();
					userHdr.setName(name);
					userHdr.setValue(value == null ? "" : value.toString());
				}
			}
		}

		return xml;
	}

    @SuppressWarnings("deprecation")
	protected Collection<String> getStandardHeaderNames() {
		Collection<String> headers = new ArrayList<String>();

		for (SchemaProperty prop : _schemaType.getElementProperties()) {
			// Only simple-typed elements give standard names.
			if (prop.getType().isSimpleType()) {
				headers.add(prop.getName().getLocalPart());
			}
		}

		return headers;
	}

	/*
	 The transient schema type is written as its Java class
	 and looked up again on deserialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		// Must follow defaultWriteObject, matching the read order in readObject.
		out.writeObject(_schemaType.getJavaClass());
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// typeForClass maps the generated class back to its schema type; the class must be
		// loadable when reading, or ClassNotFoundException is thrown.
		_schemaType = XmlBeans.typeForClass((Class) in.readObject());
	}
}
