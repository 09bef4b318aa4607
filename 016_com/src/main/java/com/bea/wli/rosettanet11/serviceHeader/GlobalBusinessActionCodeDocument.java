/*
 * Wraps an XML document whose root, GlobalBusinessActionCode, carries only text, and binds it to
 * XmlBeans objects. Because the root holds a simple value rather than child elements, the
 * interface has no nested element type and no addNew method. The value is read and written either
 * as a plain Java String or, through the x-prefixed pair, as an XmlString. The Factory creates or
 * parses documents by passing a SchemaType, resolved once from TypeSystemHolder, to the thread's
 * context type loader and casting the result.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * The String accessors convert the element's text to and from Java values. xget and xset work on
 * the XmlString itself, which keeps its schema type and can be validated on its own.
 */
public interface GlobalBusinessActionCodeDocument extends XmlObject {
	//(used by XmlBeans)
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
			.resolveHandle("globalbusinessactioncode01ffdoctype");

	/**
	 * Gets the "GlobalBusinessActionCode" element
	 */
	String getGlobalBusinessActionCode();

	/**
	 * Gets (as xml) the "GlobalBusinessActionCode" element
	 */
	XmlString xgetGlobalBusinessActionCode();

	/**
	 * Sets the "GlobalBusinessActionCode" element
	 */
	void setGlobalBusinessActionCode(String globalBusinessActionCode);

	/**
	 * Sets (as xml) the "GlobalBusinessActionCode" element
	 */
	void xsetGlobalBusinessActionCode(XmlString globalBusinessActionCode);

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * The new document starts with no root element and no text.
		 */
		public static GlobalBusinessActionCodeDocument newInstance() {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							GlobalBusinessActionCodeDocument.type, null);
		}

		/**
		 * Passing options instead of null lets the caller adjust how the loader creates the
		 * document.
		 */
		public static GlobalBusinessActionCodeDocument newInstance(
				XmlOptions options) {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().newInstance(
							GlobalBusinessActionCodeDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static GlobalBusinessActionCodeDocument parse(String xmlAsString)
				throws XmlException {
			// The loader throws XmlException when the text is not well-formed XML or its root
			// element is not GlobalBusinessActionCode, which is what lets the cast succeed. Full
			// schema validation still needs validate() on the result.
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(
				String xmlAsString, XmlOptions options) throws XmlException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static GlobalBusinessActionCodeDocument parse(File file)
				throws XmlException, IOException {
			// Adds IOException to the possible failures because the file must be opened and read
			// before parsing.
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(File file,
				XmlOptions options) throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(file,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * The URL is fetched through the loader, so retrieval problems arrive as IOException.
		 */
		public static GlobalBusinessActionCodeDocument parse(URL u)
				throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(u,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Bytes from the stream are decoded by the parser according to the XML itself.
		 */
		public static GlobalBusinessActionCodeDocument parse(InputStream is)
				throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(is,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Characters from the Reader are already decoded, so its caller decides the encoding.
		 */
		public static GlobalBusinessActionCodeDocument parse(Reader r)
				throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(r,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Parses from an existing DOM node rather than from serialized text.
		 */
		public static GlobalBusinessActionCodeDocument parse(Node node)
				throws XmlException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(Node node,
				XmlOptions options) throws XmlException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(node,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Pulls events from the XmlBeans XMLInputStream interface, which can throw
		 * XMLStreamException on its own.
		 */
		public static GlobalBusinessActionCodeDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static GlobalBusinessActionCodeDocument parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (GlobalBusinessActionCodeDocument) XmlBeans
					.getContextTypeLoader().parse(xis,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Instead of building objects, returns a stream that validates events against this
		 * document type as the caller reads them.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							GlobalBusinessActionCodeDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							GlobalBusinessActionCodeDocument.type, options);
		}

		/**
		 * Private, because the class only groups static creation and parsing methods.
		 */
		private Factory() {
		} // No instance
	}
}
