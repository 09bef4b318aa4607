/*
 * Declares the XmlBeans-bound interface for a business service reference, which extends
 * ServiceRef, together with a static Factory that creates, parses and validates instances of it.
 * Each Factory method hands the work to XmlBeans.getContextTypeLoader(), passing this interface's
 * type field so that the loader builds objects against that schema type, and casts the result back
 * where an object is returned. The type field is resolved once, when the interface is initialised,
 * from the type system found through the class loader of this interface. BusinessServiceRefLoader
 * caches the Class used for that lookup. The overloads differ only in their input source and in
 * whether caller XmlOptions or null are passed.
 */
package com.bea.wli.sb.reference;

/**
 * Adds no members beyond ServiceRef; Factory and the type field are all it declares.
 */
public interface BusinessServiceRef extends com.bea.wli.sb.reference.ServiceRef
{
	/**
	 * Holds static methods only, and its private constructor keeps it from being instantiated.
	 */
	public static final class Factory
	{
		public static com.bea.wli.sb.reference.BusinessServiceRef newInstance()
		{
			// Creates an empty instance of this type, using default options since null is passed.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			// Same as the no-argument form, but the caller's XmlOptions steer creation.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// The whole string is parsed as XML of this type; a parse failure surfaces as
			// XmlException, and the cast expects the loader to return an object of this interface.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			// The options are handed to the loader as given, so they apply to this parse.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// The file is read and parsed; read errors come out as IOException and XML errors as
			// XmlException.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Same file parse, with caller options in place of null.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param u
		 *            the URL whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// The URL's contents are fetched and parsed, so network or access errors surface as
			// IOException.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// URL parse with caller options.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param is
		 *            a stream whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// Reads the XML from a byte stream rather than from already decoded characters.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Byte stream parse with caller options.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param r a reader whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException
		{
			// Reads the XML from a Reader, which supplies characters that are already decoded.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reader parse with caller options.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param sr
		 *            an XMLStreamReader whose contents will be the source of
		 *            the parsed XML */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			// Builds the object from events pulled from the StAX reader; this form throws only
			// XmlException.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			// StAX parse with caller options.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		/** @param node
		 *            a DOM Node whose contents will be the source of the parsed
		 *            XML */
		public static com.bea.wli.sb.reference.BusinessServiceRef parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			// Builds an instance of this type from the DOM node's content.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Parses from the XmlBeans XMLInputStream, whose own stream errors come out as
			// XMLStreamException.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static com.bea.wli.sb.reference.BusinessServiceRef parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// XMLInputStream parse with caller options.
			return (com.bea.wli.sb.reference.BusinessServiceRef) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Returns a wrapping stream that validates against this type as it is read, instead of
			// a parsed object.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.sb.reference.BusinessServiceRef.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Validating wrapper with caller options.
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.sb.reference.BusinessServiceRef.type, options);
		}

		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Resolved once during interface initialisation. The Class comes from
	 * BusinessServiceRefLoader.businessServiceRefClass, or it is loaded by name and stored there
	 * on first use. Its class loader locates the named type system, and resolveHandle picks this
	 * type from it. A missing class becomes NoClassDefFoundError from the loader, which stops
	 * initialisation.
	 */
	public static final org.apache.xmlbeans.SchemaType	type	= (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
																		.typeSystemForClassLoader((BusinessServiceRefLoader.businessServiceRefClass == null
																				? (BusinessServiceRefLoader.businessServiceRefClass = BusinessServiceRefLoader
																						.loadClass("com.bea.wli.sb.reference.BusinessServiceRef"))
																				: BusinessServiceRefLoader.businessServiceRefClass)
																				.getClassLoader(),
																				"schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
																		.resolveHandle("businessserviceref9b54type");
}
