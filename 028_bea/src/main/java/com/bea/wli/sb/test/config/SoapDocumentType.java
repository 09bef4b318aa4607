/*
 * Declares the typed XML binding for a document with an optional headers value and a body value.
 * Each value can be read and written either as a plain String or as an XmlDataType object. The
 * schema type behind it is looked up once, when the interface is initialized, from a type system
 * loaded through the class loader of this interface; SoapDocumentTypeHelper fetches and caches
 * that class. Every Factory method hands that SchemaType to the XmlBeans context type loader, so
 * instances created or parsed here are all bound to the same type.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SoapDocumentType extends XmlObject {
	/**
	 * Resolved during interface initialization in three steps. The helper's cached Class is filled
	 * on first use, its class loader locates the named type system, and resolveHandle picks this
	 * type out of it. If the class cannot be found, the helper throws NoClassDefFoundError, so
	 * initialization of this interface fails instead of leaving type null.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					(SoapDocumentTypeHelper.soapDocumentTypeClass == null ? (SoapDocumentTypeHelper.soapDocumentTypeClass = SoapDocumentTypeHelper
							.classForName("com.bea.wli.sb.test.config.SoapDocumentType"))
							: SoapDocumentTypeHelper.soapDocumentTypeClass).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
			.resolveHandle("soapdocumenttypeaa8atype");

	/**
	 * Returns the headers content as a String; check isSetHeaders first to tell an absent element
	 * from present content.
	 */
	String getHeaders();

	/**
	 * Same headers value, but as the schema-typed XmlDataType object instead of a String.
	 */
	XmlDataType xgetHeaders();

	boolean isSetHeaders();

	void setHeaders(String headers);

	void xsetHeaders(XmlDataType headers);

	/**
	 * Removes the headers element altogether, after which isSetHeaders reports false. By contrast,
	 * setHeaders with an empty string keeps the element.
	 */
	void unsetHeaders();

	/**
	 * Body has no isSet or unset pair, so through this interface it can only be read and replaced,
	 * never tested for or removed.
	 */
	String getBody();

	XmlDataType xgetBody();

	void setBody(String body);

	void xsetBody(com.bea.wli.sb.test.config.XmlDataType body);

	/**
	 * Static entry points for instances; each method passes SoapDocumentType.type to
	 * XmlBeans.getContextTypeLoader() so the result can be cast to this interface. The forms
	 * without an XmlOptions argument pass null, which means library defaults.
	 */
	public final class Factory {
		public static SoapDocumentType newInstance() {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader()
					.newInstance(com.bea.wli.sb.test.config.SoapDocumentType.type,
							null);
		}

		public static SoapDocumentType newInstance(XmlOptions options) {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader()
					.newInstance(com.bea.wli.sb.test.config.SoapDocumentType.type,
							options);
		}

		/**
		 * Parsing binds the text to this type but does not by itself run schema validation; call
		 * validate() on the result when that is needed. Malformed XML raises XmlException.
		 */
		public static SoapDocumentType parse(String xmlAsString)
				throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, com.bea.wli.sb.test.config.SoapDocumentType.type,
					null);
		}

		public static SoapDocumentType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		/**
		 * The File, URL, InputStream and Reader forms can also throw IOException while reading
		 * their source.
		 */
		public static SoapDocumentType parse(File file) throws XmlException,
				IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		public static SoapDocumentType parse(URL u) throws XmlException,
				IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		public static SoapDocumentType parse(InputStream is)
				throws XmlException, IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		public static SoapDocumentType parse(Reader r) throws XmlException,
				IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		public static SoapDocumentType parse(XMLStreamReader sr)
				throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		public static SoapDocumentType parse(Node node) throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(Node node, XmlOptions options)
				throws XmlException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		/**
		 * Overloads taking XMLInputStream can fail with the library's XMLStreamException as well
		 * as XmlException.
		 */
		public static SoapDocumentType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.test.config.SoapDocumentType.type, null);
		}

		public static SoapDocumentType parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (SoapDocumentType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.test.config.SoapDocumentType.type, options);
		}

		/**
		 * Instead of building an object, wraps the stream so that its events are checked against
		 * this type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.SoapDocumentType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.SoapDocumentType.type,
							options);
		}

		/**
		 * Private constructor: Factory only holds static methods and is never instantiated.
		 */
		private Factory() {
		}
	}
}
