/*
 * Gives typed XmlBeans access to a schema document whose root element carries a single string
 * indicator code. Callers get an instance only through the nested Factory, which either creates an
 * empty document or reads one from a string, file, URL, byte stream, character stream, DOM node or
 * XMLInputStream. Each factory method forwards the interface's type constant and optional
 * XmlOptions to the context type loader and casts the returned object back to this interface. The
 * getter and setter pairs then expose the element's text as a Java String, or as an XmlString that
 * keeps its schema type.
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
 * An XML document type.
 * Localname: GlobalProcessIndicatorCode
 * Java type: com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument
 */
public interface GlobalProcessIndicatorCodeDocument extends XmlObject
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory
	{
		/**
		 * Returns a new, empty document of this type, suited to building a message from scratch
		 * instead of parsing one. No input is read, so only the cast could fail.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument newInstance()
		{
			// The cast is needed because the loader's newInstance returns a plain XmlObject. It
			// relies on the loader producing an instance of the type it was given.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		/**
		 * The options argument lets a caller tune how the new document is set up. A null argument
		 * falls back to the loader's defaults, just as the overload above does.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument newInstance(XmlOptions options)
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(String xmlAsString) throws XmlException
		{
			// The whole string must be one well-formed XML document of this type. Text that is not
			// well formed fails with XmlException and produces no partial result.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		/**
		 * Same string parse, but with caller-supplied options for the loader, for example to
		 * change how parse errors are collected.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(File file) throws XmlException, IOException
		{
			// The loader reads the file's bytes itself. Missing or unreadable files raise
			// IOException before any XML content is examined.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		/**
		 * Options form of the File parse. Null options make it behave exactly like the
		 * single-argument version.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(URL u) throws XmlException, IOException
		{
			// Content is pulled from the URL by the loader, so a slow or unreachable source blocks
			// or fails inside this call.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(InputStream is) throws XmlException, IOException
		{
			// The byte stream goes to the loader as it is. This method does not close it, so the
			// caller must.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(Reader r) throws XmlException, IOException
		{
			// Parses already decoded characters, so any byte-level encoding decisions were made
			// when the Reader was created.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param node the Node to use as the root of a DOM tree against which to parse an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(Node node) throws XmlException
		{
			// Wraps the content of an existing DOM node instead of reading serialized text. Only
			// XmlException is declared, because no I/O takes place.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(Node node, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/** @param xis the XMLInputStream to use as the source for constructing the document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Consumes events from the XMLInputStream to build the document. XMLStreamException
			// reports failures of the stream, while XmlException reports invalid content.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/**
		 * Unlike parse, this returns a stream rather than a document. Events are validated against
		 * this document type as the caller reads them from the returned wrapper.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, null);
		}

		/**
		 * Validating wrapper with caller options. With null options it matches the single-argument
		 * form above.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessIndicatorCodeDocument.type, options);
		}

		/**
		 * Private so that Factory cannot be instantiated. Its methods are all static and need no
		 * object.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Looked up once by handle in the shared TypeSystemHolder when the interface is initialized.
	 * All Factory calls above hand this object to the loader, so the handle string and the holder
	 * must match.
	 */
	SchemaType type = (SchemaType)
			TypeSystemHolder.typeSystem.resolveHandle("globalprocessindicatorcodee1c9doctype");

	/**
	 * Gets the "GlobalProcessIndicatorCode" element
	 */
	java.lang.String getGlobalProcessIndicatorCode();

	/**
	 * Gets (as xml) the "GlobalProcessIndicatorCode" element
	 */
	XmlString xgetGlobalProcessIndicatorCode();

	/**
	 * Sets the "GlobalProcessIndicatorCode" element
	 */
	void setGlobalProcessIndicatorCode(java.lang.String globalProcessIndicatorCode);

	/**
	 * Sets (as xml) the "GlobalProcessIndicatorCode" element
	 */
	void xsetGlobalProcessIndicatorCode(XmlString globalProcessIndicatorCode);
}
