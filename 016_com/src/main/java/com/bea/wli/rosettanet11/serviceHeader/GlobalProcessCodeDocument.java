/*
 * Gives typed XmlBeans access to a schema document whose root element holds one string code, and
 * offers every way to create or load it. Each Factory method passes the shared schema type, the
 * caller's source and any options to the thread's context type loader, then casts the result to
 * this interface. The overloads without options pass null, so the loader uses its defaults.
 * Reading the type field first initializes the interface, so the type is resolved before any
 * factory call uses it. The accessors read or replace the element's text either as a plain Java
 * string or as a schema-aware XmlString.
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
 * Localname: GlobalProcessCode
 * Java type: com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument
 */
public interface GlobalProcessCodeDocument extends XmlObject
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory
	{
		/**
		 * Builds an empty document of this type without reading any source, so it cannot fail on
		 * input and declares no checked exception. Fill it afterwards through setGlobalProcessCode
		 * or xsetGlobalProcessCode.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument newInstance()
		{
			// The type loader is fetched from the current thread's context class loader on each
			// call and is not cached. Which compiled schema is used therefore depends on the
			// calling thread at that moment.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		/**
		 * Works like the no-argument overload except that the caller's options reach the loader.
		 * Passing null here gives exactly the no-argument behaviour.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument newInstance(XmlOptions options)
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(String xmlAsString) throws XmlException
		{
			// The argument is the XML text itself, not a file name or URL. A path given as a
			// string is parsed as markup and rejected with XmlException.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(File file) throws XmlException, IOException
		{
			// The loader opens and reads the file itself. IOException covers read failures, and
			// XmlException covers content that does not parse.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(URL u) throws XmlException, IOException
		{
			// As with the File overload, the loader fetches the content behind the URL itself, and
			// failures while reading it come back as IOException.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(InputStream is) throws XmlException, IOException
		{
			// The stream is handed straight through. This method neither opens nor closes it, so
			// closing it stays with the caller.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(Reader r) throws XmlException, IOException
		{
			// A Reader delivers characters that are already decoded, so the encoding of the
			// underlying bytes is fixed by whoever built the Reader.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param node the Node to use as the root of a DOM tree against which to parse an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(Node node) throws XmlException
		{
			// Builds the typed view from a DOM subtree already in memory rather than from text,
			// which is why no IOException is declared.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(Node node, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/** @param xis the XMLInputStream to use as the source for constructing the document */
		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Reads the events of an XMLInputStream. Errors in the stream itself surface as
			// XMLStreamException, separately from XmlException for content problems.
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/**
		 * Builds no document. It wraps the given stream so that events are checked against this
		 * document type as the caller pulls them.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.GlobalProcessCodeDocument.type, options);
		}

		/**
		 * The private constructor and the final class together keep Factory a holder of static
		 * methods only.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Resolved once, when the interface is initialized, by handle from the shared type system
	 * holder. Every Factory method here passes this same value, so the handle must stay in step
	 * with that holder.
	 */
	SchemaType type = (SchemaType)
			TypeSystemHolder.typeSystem.resolveHandle("globalprocesscodea1e0doctype");

	/**
	 * Gets the "GlobalProcessCode" element
	 */
	java.lang.String getGlobalProcessCode();

	/**
	 * Gets (as xml) the "GlobalProcessCode" element
	 */
	XmlString xgetGlobalProcessCode();

	/**
	 * Sets the "GlobalProcessCode" element
	 */
	void setGlobalProcessCode(java.lang.String globalProcessCode);

	/**
	 * Sets (as xml) the "GlobalProcessCode" element
	 */
	void xsetGlobalProcessCode(XmlString globalProcessCode);
}
