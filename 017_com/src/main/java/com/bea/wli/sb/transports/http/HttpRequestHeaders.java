/*
 * Defines the XmlBeans view of an HTTP request header element, with one accessor group per header:
 * Accept, Accept-Encoding, Accept-Language, Connection, Content-Encoding, Content-Length,
 * Content-Type, Cookie, Host, SOAPAction, Transfer-Encoding and User-Agent. Each group offers
 * get/set on String, xget/xset on XmlString, and isSet/unset, so each header can be absent
 * independently of the others. The static type field resolves the schema type through the class
 * loader of this interface. The Factory creates or parses instances of that type through the
 * context type loader.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.transports.RequestHeadersXML;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Extends RequestHeadersXML, so an instance can be passed wherever that base type is expected.
 */
public interface HttpRequestHeaders extends RequestHeadersXML {

	/**
	 * isSetAccept is the explicit presence test for this header, and unsetAccept removes the
	 * element. The same trio applies to every header below.
	 */
	public String getAccept();

	public XmlString xgetAccept();

	public boolean isSetAccept();

	public void setAccept(String accept);

	public void xsetAccept(XmlString accept);

	public void unsetAccept();

	public String getAcceptEncoding();

	public XmlString xgetAcceptEncoding();

	public boolean isSetAcceptEncoding();

	public void setAcceptEncoding(String acceptEncoding);

	public void xsetAcceptEncoding(XmlString acceptEncoding);

	public void unsetAcceptEncoding();

	public String getAcceptLanguage();

	public XmlString xgetAcceptLanguage();

	public boolean isSetAcceptLanguage();

	public void setAcceptLanguage(String acceptLanguage);

	public void xsetAcceptLanguage(XmlString acceptLanguage);

	public void unsetAcceptLanguage();

	public String getConnection();

	public XmlString xgetConnection();

	public boolean isSetConnection();

	public void setConnection(String connection);

	public void xsetConnection(XmlString connection);

	public void unsetConnection();

	public String getContentEncoding();

	public XmlString xgetContentEncoding();

	public boolean isSetContentEncoding();

	public void setContentEncoding(String contentEncoding);

	public void xsetContentEncoding(XmlString contentEncoding);

	public void unsetContentEncoding();

	/**
	 * Content-Length is typed as a String like the other headers. A length of 1024 is therefore
	 * set as "1024", and callers parse it themselves when they need a number.
	 */
	public String getContentLength();

	public XmlString xgetContentLength();

	public boolean isSetContentLength();

	public void setContentLength(String contentLength);

	public void xsetContentLength(XmlString contentLength);

	public void unsetContentLength();

	public String getContentType();

	public XmlString xgetContentType();

	public boolean isSetContentType();

	public void setContentType(String contentType);

	public void xsetContentType(XmlString contentType);

	public void unsetContentType();

	/**
	 * Cookie holds a single String, so several cookies must be combined into that one value by the
	 * caller.
	 */
	public String getCookie();

	public XmlString xgetCookie();

	public boolean isSetCookie();

	public void setCookie(String cookie);

	public void xsetCookie(XmlString cookie);

	public void unsetCookie();

	public String getHost();

	public XmlString xgetHost();

	public boolean isSetHost();

	public void setHost(String host);

	public void xsetHost(XmlString host);

	public void unsetHost();

	public String getSOAPAction();

	public XmlString xgetSOAPAction();

	public boolean isSetSOAPAction();

	public void setSOAPAction(String soapAction);

	public void xsetSOAPAction(XmlString soapAction);

	public void unsetSOAPAction();

	public String getTransferEncoding();

	public XmlString xgetTransferEncoding();

	public boolean isSetTransferEncoding();

	public void setTransferEncoding(String transferEncoding);

	public void xsetTransferEncoding(XmlString transferEncoding);

	public void unsetTransferEncoding();

	public String getUserAgent();

	public XmlString xgetUserAgent();

	public boolean isSetUserAgent();

	public void setUserAgent(String userAgent);

	public void xsetUserAgent(XmlString userAgent);

	public void unsetUserAgent();

	/**
	 * Declared after the accessors but still initialized when the interface is initialized. If
	 * HttpRequestHeadersClassLookup has no cached Class, it loads this interface by name and
	 * stores it. Its class loader then finds the named type system, and resolveHandle picks out
	 * this type. The type system name matches the one in HttpOutboundPropertiesType, so both types
	 * come from the same loaded type system. A class that cannot be loaded raises
	 * NoClassDefFoundError.
	 */
	public static SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader((HttpRequestHeadersClassLookup.httpRequestHeadersClass == null
					? (HttpRequestHeadersClassLookup.httpRequestHeadersClass = HttpRequestHeadersClassLookup
							.classForName("com.bea.wli.sb.transports.http.HttpRequestHeaders"))
					: HttpRequestHeadersClassLookup.httpRequestHeadersClass).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9").resolveHandle(
					"httprequestheaders1437type");

	/**
	 * Factory methods pass HttpRequestHeaders.type to the context type loader and cast the result.
	 * The overloads without options pass null, which leaves the loader's defaults in place.
	 */
	public static final class Factory {
		public static HttpRequestHeaders newInstance() {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders newInstance(XmlOptions options) {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().newInstance(HttpRequestHeaders.type, options);
		}

		/**
		 * The parse overloads differ only in the input source. XmlException reports XML that the
		 * loader cannot read, and the file, URL, stream and reader sources also declare
		 * IOException.
		 */
		public static HttpRequestHeaders parse(String xmlAsString) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, HttpRequestHeaders.type,
					null);
		}

		public static HttpRequestHeaders parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xmlAsString, HttpRequestHeaders.type,
					options);
		}

		public static HttpRequestHeaders parse(File file) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(File file, XmlOptions options) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(file, HttpRequestHeaders.type, options);
		}

		public static HttpRequestHeaders parse(URL u) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(u, HttpRequestHeaders.type, options);
		}

		public static HttpRequestHeaders parse(InputStream is) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(is, HttpRequestHeaders.type, options);
		}

		public static HttpRequestHeaders parse(Reader r) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(r, HttpRequestHeaders.type, options);
		}

		public static HttpRequestHeaders parse(XMLStreamReader sr) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(sr, HttpRequestHeaders.type, options);
		}

		public static HttpRequestHeaders parse(Node node) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(Node node, XmlOptions options) throws XmlException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(node, HttpRequestHeaders.type, options);
		}

		/**
		 * XMLInputStream sources add XMLStreamException from that older streaming interface.
		 */
		public static HttpRequestHeaders parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, HttpRequestHeaders.type, null);
		}

		public static HttpRequestHeaders parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (HttpRequestHeaders) XmlBeans.getContextTypeLoader().parse(xis, HttpRequestHeaders.type, options);
		}

		/**
		 * Returns a wrapping stream that validates what is read against this type, instead of
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HttpRequestHeaders.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HttpRequestHeaders.type, options);
		}

		/**
		 * Private, so that the factory offers only static methods.
		 */
		private Factory() {
		}
	}
}
