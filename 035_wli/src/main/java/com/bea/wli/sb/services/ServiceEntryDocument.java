package com.bea.wli.sb.services;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * XMLBeans document containing one service entry.
 */
public interface ServiceEntryDocument extends XmlObject {
	/**
	 * Resolved the same way as ServiceEntry.type, but cached separately in
	 * ServiceEntryDocumentClassLookup. This is the document type, which holds one serviceEntry
	 * element rather than describing the entry's content.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(ServiceEntryDocumentClassLookup.serviceEntryDocumentClass == null ? ServiceEntryDocumentClassLookup.serviceEntryDocumentClass = ServiceEntryDocumentClassLookup
					.classForName("com.bea.wli.sb.services.ServiceEntryDocument")
					: ServiceEntryDocumentClassLookup.serviceEntryDocumentClass)
							.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
			.resolveHandle("serviceentry86e6doctype");

	/**
	 * Gets the "serviceEntry" element
	 */
	ServiceEntry getServiceEntry();

	/**
	 * Sets the "serviceEntry" element
	 */
	void setServiceEntry(com.bea.wli.sb.services.ServiceEntry serviceEntry);

	/**
	 * Appends and returns a new empty "serviceEntry" element
	 */
	ServiceEntry addNewServiceEntry();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * The new document has no serviceEntry element until addNewServiceEntry or setServiceEntry
		 * adds one, so getServiceEntry returns null before that.
		 */
		public static com.bea.wli.sb.services.ServiceEntryDocument newInstance() {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader()
					.newInstance(
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/**
		 * Same as newInstance(), with caller options. Null gives the no-argument form.
		 */
		public static com.bea.wli.sb.services.ServiceEntryDocument newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.lang.String xmlAsString) throws XmlException {
			// Because this is a document type, the root element must be one this type accepts. Any
			// other root, or malformed XML, throws XmlException.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			// Options go straight to the loader. Null behaves like the one-argument overload.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.File file) throws XmlException, java.io.IOException {
			// The loader opens and reads the file. IOException covers a missing or unreadable
			// file, and XmlException covers content that does not fit this document type.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.net.URL u) throws XmlException, java.io.IOException {
			// Fetches the document from the URL. Connection failures surface as IOException.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.net.URL u, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param is
		 *            the input stream to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.InputStream is) throws XmlException, java.io.IOException {
			// Bytes are decoded by the XML parser, using the document's own declaration or
			// byte-order mark.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param is
		 *            the input stream to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param r
		 *            the reader to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.Reader r) throws XmlException, java.io.IOException {
			// Characters arrive already decoded, so a declared encoding is not used to decode
			// them.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param r
		 *            the reader to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				java.io.Reader r, XmlOptions options) throws XmlException,
				java.io.IOException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param sr
		 *            an XMLStreamReader to read from (while transcribing)
		 */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Only XmlException is declared, so a checked failure from the reader must arrive
			// wrapped in it.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param sr
		 *            an XMLStreamReader to read from (while transcribing)
		 */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param node
		 *            a DOM node to read from (while transcribing) */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				org.w3c.dom.Node node) throws XmlException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param node
		 *            a DOM node to read from (while transcribing) */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(
				org.w3c.dom.Node node, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param xis
		 *            the XMLInputStream to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Uses the XMLBeans XMLInputStream API, whose failures are that API's
			// XMLStreamException.
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							null);
		}

		/** @param xis
		 *            the XMLInputStream to read from */
		public static com.bea.wli.sb.services.ServiceEntryDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (com.bea.wli.sb.services.ServiceEntryDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.services.ServiceEntryDocument.type,
							options);
		}

		/** @param xis
		 *            the XMLInputStream to validate */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			// Builds no document. It returns a stream that validates the events it passes on
			// against this document type, so errors appear while that stream is read.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, com.bea.wli.sb.services.ServiceEntryDocument.type, null);
		}

		/** @param xis
		 *            the XMLInputStream to validate */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			// Same as the one-argument form, with caller options passed through unchanged.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, com.bea.wli.sb.services.ServiceEntryDocument.type,
					options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
