/*
 * Defines a schema-bound XML value with two optional children, one binary and one textual, plus
 * static helpers that create or parse instances of it. The type constant is looked up once, and
 * every Factory method passes that same SchemaType to the thread's context type loader, so new and
 * parsed objects share one definition. Callers get an instance from Factory and then use the get,
 * set, isSet and unset methods on each child. The x-prefixed forms work with the XML value object
 * instead of the plain Java value.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBase64Binary;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AttchmentContentType extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized, through this interface's own class
	 * loader. The system name and handle must match schema resources reachable from that loader,
	 * because nothing here falls back to another source.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					AttchmentContentType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
			.resolveHandle("attchmentcontenttype6c39type");

	/**
	 * Returns the bytes held by the binary child. Call isSetBinary first to tell whether the child
	 * is present at all.
	 */
	byte[] getBinary();

	/**
	 * Returns the same child as an XmlBase64Binary object, which offers XmlObject operations such
	 * as validate() that the plain byte array lacks.
	 */
	XmlBase64Binary xgetBinary();

	/**
	 * Presence test for the binary child. setBinary or xsetBinary make it true, and unsetBinary
	 * makes it false.
	 */
	boolean isSetBinary();

	/**
	 * Writes the array as the binary child's content.
	 */
	void setBinary(byte[] binary);

	void xsetBinary(XmlBase64Binary binary);

	/**
	 * Removes the binary child, so isSetBinary reports false until one of the setters runs again.
	 */
	void unsetBinary();

	/**
	 * Text counterpart of getBinary. Check isSetText to separate an absent child from a present
	 * one.
	 */
	java.lang.String getText();

	/**
	 * Returns the text child as an XmlString, for schema-level operations on the value.
	 */
	XmlString xgetText();

	boolean isSetText();

	void setText(java.lang.String text);

	void xsetText(XmlString text);

	/**
	 * Removes the text child. The binary child is untouched, because each child is set and unset
	 * on its own.
	 */
	void unsetText();

	/**
	 * Static entry points. Each one forwards to the context type loader with this interface's
	 * type, plus either null for default options or the caller's XmlOptions, and casts the result
	 * back to AttchmentContentType.
	 */
	public static final class Factory {
		/**
		 * Builds an empty instance with neither child set, ready for the setters.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType newInstance() {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		/**
		 * Same as the no-argument form, but the caller's options shape the new object.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Parses the whole string as this type. Malformed XML raises XmlException instead of
		 * returning a partial object.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				java.lang.String xmlAsString) throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Reads the file, then parses it. IOException covers failure to open or read the file, and
		 * XmlException covers bad content.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				File file) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				File file, XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Reads the content from the URL before parsing, so the call waits on that access and can
		 * fail with IOException.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				URL u) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				URL u, XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Reads raw bytes, so the character encoding comes from the XML declaration or the
		 * options.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				InputStream is) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Characters arrive already decoded by the Reader, so an encoding named in the XML
		 * declaration does not change how they are read.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				Reader r) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				Reader r, XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Builds the object from a StAX pull reader, for callers that already stream XML that way.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				XMLStreamReader sr) throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Parses from an existing DOM node, for callers that already hold the XML as a DOM tree.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				Node node) throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Accepts the XmlBeans XMLInputStream form. Errors from the stream itself surface as
		 * XMLStreamException.
		 */
		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.AttchmentContentType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.bea.wli.sb.test.config.AttchmentContentType) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Builds no object. It wraps the stream so that events are checked against this type as
		 * the caller reads them.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.AttchmentContentType.type,
							options);
		}

		/**
		 * Private, so Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
