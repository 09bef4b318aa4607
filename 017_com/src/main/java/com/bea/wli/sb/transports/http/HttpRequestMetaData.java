/*
 * Gives a typed XMLBeans view of HTTP request metadata: a relative URI, the client address and
 * host, the HTTP method, the query string and a nested query parameters element. The five string
 * properties each have get and set for plain Strings, xget and xset for XmlString nodes, and isSet
 * and unset for presence. The query parameters element has get, set, isSet, unset and addNew. The
 * static type field resolves the schema type once, when the interface is initialized, and every
 * Factory method hands it to the context type loader, so each created or parsed instance is bound
 * to this schema type.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.RequestMetaDataXML;

public interface HttpRequestMetaData extends RequestMetaDataXML
{
	/**
	 * The type is found in three steps. First, the helper's cached Class for this interface is
	 * used, or it is loaded with Class.forName and stored if the cache is still null. Next, that
	 * class's loader supplies the named type system. Last, resolveHandle picks this type's handle
	 * out of it. If the class cannot be loaded, the helper throws NoClassDefFoundError, which
	 * fails initialization of this interface and of any code that reads type.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader((null == HttpRequestMetaDataClassHelper.requestMetaDataClass ? (HttpRequestMetaDataClassHelper.requestMetaDataClass = HttpRequestMetaDataClassHelper.classForName("com.bea.wli.sb.transports.http.HttpRequestMetaData")) : HttpRequestMetaDataClassHelper.requestMetaDataClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle("httprequestmetadata633ctype");
	
	/**
	 * Returns the relative URI as a String, while xgetRelativeURI returns the same value as an
	 * XmlString node that keeps its schema typing. Call isSetRelativeURI first when an absent
	 * element must be told apart from one that is present but empty.
	 */
	String getRelativeURI();
	
	org.apache.xmlbeans.XmlString xgetRelativeURI();
	
	boolean isSetRelativeURI();
	
	/**
	 * setRelativeURI writes a plain String while xsetRelativeURI takes an XmlString.
	 * unsetRelativeURI removes the element, so isSetRelativeURI then reports false.
	 */
	void setRelativeURI(String relativeURI);
	
	void xsetRelativeURI(org.apache.xmlbeans.XmlString relativeURI);
	
	void unsetRelativeURI();
	
	/**
	 * Creates a fresh, empty query parameters child and returns it so the caller can fill it in
	 * place, whereas setQueryParameters takes an instance the caller already holds.
	 */
	QueryParametersType addNewQueryParameters();
	
	String getClientAddress();
	
	org.apache.xmlbeans.XmlString xgetClientAddress();
	
	String getClientHost();
	
	org.apache.xmlbeans.XmlString xgetClientHost();
	
	/**
	 * The HTTP method is typed here as a plain string, so these accessors accept any text.
	 * HttpRequestMethodEnum in this package lists GET, POST, PUT, HEAD and DELETE, but it is not
	 * referenced by these accessors.
	 */
	String getHttpMethod();
	
	org.apache.xmlbeans.XmlString xgetHttpMethod();
	
	String getQueryString();
	
	org.apache.xmlbeans.XmlString xgetQueryString();
	
	
	/**
	 * Returns the nested query parameters element. Check isSetQueryParameters before use wherever
	 * the element may be absent.
	 */
	QueryParametersType getQueryParameters();
	
	boolean isSetQueryParameters();
	
	void setQueryParameters(QueryParametersType queryParameters);
	
	void unsetQueryParameters();
	
	
	boolean isSetClientAddress();
	
	
	boolean isSetClientHost();
	
	
	boolean isSetHttpMethod();
	
	
	boolean isSetQueryString();
	
	
	void setClientAddress(String clientAddress);
	
	void setClientHost(String clientHost);
	
	void setHttpMethod(String httpMethod);
	
	void setQueryString(String queryString);
	
	void unsetClientAddress();
	
	void unsetClientHost();
	
	void unsetHttpMethod();
	
	void unsetQueryString();
	
	
	void xsetClientAddress(org.apache.xmlbeans.XmlString clientAddress);
	
	void xsetClientHost(org.apache.xmlbeans.XmlString clientHost);
	
	void xsetHttpMethod(org.apache.xmlbeans.XmlString httpMethod);
	
	void xsetQueryString(org.apache.xmlbeans.XmlString queryString);
	
	/**
	* A factory class with only static methods for creating instances
	* of this type.
	*/
	
	public static final class Factory
	{
		/**
		 * Creates an empty, unattached instance of this type through the context type loader,
		 * which XMLBeans takes from the current thread's context class loader. The null options
		 * mean the loader's defaults.
		 */
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData newInstance()
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		/**
		 * Same as the no-argument form, but forwards the caller's XmlOptions to the loader instead
		 * of null.
		 */
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException
		{
			// Parses XML text and binds it to this type. Malformed text, or content the loader
			// cannot read as this type, ends in XmlException.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		/**
		 * Every parse pair here follows the same rule: the one-argument form passes null options
		 * and the two-argument form forwards the caller's options unchanged.
		 */
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param file the file from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads the file from disk, so besides XmlException, I/O failures such as a missing or
			// unreadable file surface as IOException.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param u the URL from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Opens and reads the content behind the URL, so network or access failures surface as
			// IOException rather than XmlException.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param is the InputStream from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads the stream as bytes, so the parser works out the character encoding from the
			// XML itself rather than from the caller.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param r the Reader from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Reads characters that are already decoded, so an encoding named in the XML
			// declaration does not change how the text is read.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param sr the XMLStreamReader from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException
		{
			// Binds the content read from a StAX XMLStreamReader supplied by the caller; only
			// XmlException is declared here.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/** @param node the Node from which to load an xml document */
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException
		{
			// Builds the instance from an existing DOM node rather than from text, so no I/O is
			// involved and only XmlException is declared.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			// Takes the XMLBeans XMLInputStream form, whose read errors surface as
			// XMLStreamException alongside XmlException.
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static com.bea.wli.sb.transports.http.HttpRequestMetaData parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return (com.bea.wli.sb.transports.http.HttpRequestMetaData) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		/**
		 * Wraps the given stream so that its events are checked against this type as they are
		 * read, instead of parsing them into an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, null );
		}
		
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
		{
			return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.http.HttpRequestMetaData.type, options );
		}
		
		private Factory()
		{
		}
		// No instance of this class allowed
	}
	
}
