/*
 * Gives typed XmlBeans access to a schema document whose root element holds one string transaction
 * code. The nested Factory is the entry point: newInstance starts an empty document, the parse
 * overloads load one from a string, file, URL, byte stream, reader, DOM node or XMLInputStream,
 * and newValidatingXMLInputStream wraps a stream for checking against this type. Every factory
 * call hands the type constant below to the thread's context type loader and casts the result.
 * Once a document exists, its code is read or written either as plain text or as a typed
 * XmlString.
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
 * Localname: GlobalTransactionCode
 * Java type: com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument
 */
public interface GlobalTransactionCodeDocument extends XmlObject
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory
	{
		/**
		 * Makes an empty document of this type. Nothing is parsed, so the code element must be set
		 * before the document carries a value.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument newInstance()
		{
			// Resolving the loader through XmlBeans.getContextTypeLoader ties the lookup to the
			// calling thread's context class loader, which must be able to see the compiled schema
			// classes.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		/**
		 * Adds caller options to the creation step. A null value gives the same result as the
		 * overload with no arguments.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument newInstance(XmlOptions options)
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(String xmlAsString) throws XmlException
		{
			// Treats the argument as complete XML markup. A fragment or a plain value without the
			// enclosing element is not a document of this type and is reported through
			// XmlException.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		/**
		 * String parse with options passed on unchanged to the loader.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(File file) throws XmlException, IOException
		{
			// Reads from the file system inside this call. An IOException means the file could not
			// be read, and an XmlException means its content could not be parsed.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		/**
		 * File parse with options. Null makes it identical to the single-argument version.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(URL u) throws XmlException, IOException
		{
			// The URL is dereferenced by the loader during the call, so I/O problems on the remote
			// side arrive here as IOException.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(InputStream is) throws XmlException, IOException
		{
			// Reads the given stream without taking ownership: the caller opened it and must close
			// it.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		/**
		 * Options form of the stream parse. The stream is still left open by this method.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(Reader r) throws XmlException, IOException
		{
			// Accepts characters instead of bytes. Choosing the correct charset is therefore the
			// job of the code that built the Reader.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param node the Node to use as the root of a DOM tree against which to parse an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(Node node) throws XmlException
		{
			// Builds the typed document from an in-memory DOM node, with no file or network access
			// involved.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(Node node, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/** @param xis the XMLInputStream to use as the source for constructing the document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Builds the document from an XMLInputStream. Stream faults and content faults are
			// reported by two separate exception types.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Returns a validating wrapper over the stream instead of a parsed document.
			// Validation happens lazily as events are read from the wrapper.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalTransactionCodeDocument.type, options);
		}

		/**
		 * Private constructor: Factory exists only for its static methods and is never
		 * instantiated.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Shared schema type, resolved by handle from TypeSystemHolder at interface initialization.
	 * Each Factory method relies on it, so the handle must match an entry in that holder.
	 */
	SchemaType type = (SchemaType)
			TypeSystemHolder.typeSystem.resolveHandle("globaltransactioncodebb0fdoctype");

	/**
	 * Gets the "GlobalTransactionCode" element
	 */
	java.lang.String getGlobalTransactionCode();

	/**
	 * Gets (as xml) the "GlobalTransactionCode" element
	 */
	XmlString xgetGlobalTransactionCode();

	/**
	 * Sets the "GlobalTransactionCode" element
	 */
	void setGlobalTransactionCode(java.lang.String globalTransactionCode);

	/**
	 * Sets (as xml) the "GlobalTransactionCode" element
	 */
	void xsetGlobalTransactionCode(XmlString globalTransactionCode);
}
