/*
 * Declares the XmlBeans-bound interface for a proxy reference, which extends ServiceRef, along
 * with a static Factory whose methods create, parse or validate instances of it. Each Factory
 * method calls XmlBeans.getContextTypeLoader() with the type field of this interface, so every
 * object is built against that one schema type, and casts the result to ProxyRef where one is
 * returned. The type field is set once, when the interface is initialised, from the type system
 * reached through this interface's class loader; ProxyRefLoader caches the Class for that lookup.
 * Each input source has a form with default options and a form taking XmlOptions.
 */
package com.bea.wli.sb.reference;

/**
 * Declares nothing beyond ServiceRef except Factory and the type field.
 */
public interface ProxyRef extends com.bea.wli.sb.reference.ServiceRef
{
	/**
	 * Static methods only; the private constructor prevents instances.
	 */
	public static final class Factory
	{
		public static com.bea.wli.sb.reference.ProxyRef newInstance()
		{
			// Makes a new empty ProxyRef with no options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			// As above, with the caller's options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.reference.ProxyRef parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			// Parses the full string as a ProxyRef, raising XmlException when the text cannot be
			// parsed.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// String parse, with options handed through unchanged.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Loads the file and parses it; IOException covers reading and XmlException covers
			// content.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// File parse with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param u
		 *            the URL whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.ProxyRef parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Pulls the document from the URL before parsing, so fetch problems appear as
			// IOException.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// URL parse with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param is
		 *            a stream whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Takes raw bytes from the stream as the XML source.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Byte stream form with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param r a reader whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Takes decoded characters from the Reader as the XML source.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reader form with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param sr
		 *            an XMLStreamReader whose contents will be the source of
		 *            the parsed XML */
		public static com.bea.wli.sb.reference.ProxyRef parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			// Consumes StAX events from the reader to build the ProxyRef; only XmlException is
			// declared.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// StAX form with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		/** @param node
		 *            a DOM Node whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.ProxyRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			// Turns the DOM node's content into a ProxyRef.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			// DOM form with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Reads from an XmlBeans XMLInputStream, so that stream's errors surface as
			// XMLStreamException.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static com.bea.wli.sb.reference.ProxyRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream form with options.
			return (com.bea.wli.sb.reference.ProxyRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Wraps the input in a stream that checks it against ProxyRef's type while it is read;
			// no object is built.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.sb.reference.ProxyRef.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Validating wrapper with options.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.sb.reference.ProxyRef.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Evaluated once when the interface initialises. ProxyRefLoader.proxyRefClass is reused if
	 * already set, or else filled by loading the class by name, and that class's loader finds the
	 * named type system from which resolveHandle selects this type. Failure to find the class ends
	 * initialisation with NoClassDefFoundError.
	 */
	public static final org.apache.xmlbeans.SchemaType	type	= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
																		.typeSystemForClassLoader((ProxyRefLoader.proxyRefClass == null
																				? (ProxyRefLoader.proxyRefClass = ProxyRefLoader
																						.loadClass("com.bea.wli.sb.reference.ProxyRef"))
																				: ProxyRefLoader.proxyRefClass).getClassLoader(),
																				"schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
																		.resolveHandle("proxyrefc4dbtype");
}
