/*
 * Defines the XmlBeans view of an element type that holds HTTP outbound settings: a request
 * method, a timeout and a connection timeout, outbound authentication, a service account, a proxy
 * server, redirect and chunked-streaming flags, and session stickiness. The static type field is
 * resolved once, when the interface is initialized, through the class loader of this interface,
 * which the lookup helper finds. Every Factory method passes that same type to the context type
 * loader. Simple values come in get/xget/set/xset groups, and optional values add isSet and unset.
 * Complex children pair get and set with addNew instead of the xget forms.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface HttpOutboundPropertiesType extends XmlObject {
	/**
	 * Resolved during interface initialization. If the lookup helper has no cached Class yet,
	 * classForName loads this interface by name and caches it. That class's loader then locates
	 * the named type system, and resolveHandle picks this type out of it. HttpRequestHeaders uses
	 * the same type system name, so both types depend on that one type system being visible to
	 * this loader.
	 */
	public static SchemaType type = ((SchemaType) XmlBeans.typeSystemForClassLoader(
			(HttpOutboundPropertiesTypeClassLookup.httpOutboundPropertiesTypeClass == null
					? (HttpOutboundPropertiesTypeClassLookup.httpOutboundPropertiesTypeClass = HttpOutboundPropertiesTypeClassLookup.classForName(
							"com.bea.wli.sb.transports.http.HttpOutboundPropertiesType"))
					: HttpOutboundPropertiesTypeClassLookup.httpOutboundPropertiesTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s2CB934D1841F0CCA1B511C538BB6CEF9")
			.resolveHandle("httpoutboundpropertiestypeefddtype"));

	/**
	 * The request method has only get/xget/set/xset, with no isSet or unset, so callers cannot
	 * test for it or remove it through this interface. getRequestMethod gives the enum constant,
	 * and xgetRequestMethod gives the XmlBeans value that holds it.
	 */
	public HttpRequestMethodEnum.Enum getRequestMethod();

	public HttpRequestMethodEnum xgetRequestMethod();

	public void setRequestMethod(HttpRequestMethodEnum.Enum requestMethod);

	public void xsetRequestMethod(HttpRequestMethodEnum requestMethod);

	/**
	 * Returns a primitive int, so an absent element cannot show up as null. Call isSetTimeout
	 * first when absence must be told apart from a stored value, and use unsetTimeout to remove
	 * the element again.
	 */
	public int getTimeout();

	public XmlInt xgetTimeout();

	public boolean isSetTimeout();

	public void setTimeout(int timeout);

	public void xsetTimeout(XmlInt timeout);

	public void unsetTimeout();

	/**
	 * Has its own isSet and unset, separate from the timeout above, so each timeout can be present
	 * or absent on its own.
	 */
	public int getConnectionTimeout();

	public XmlInt xgetConnectionTimeout();

	public boolean isSetConnectionTimeout();

	public void setConnectionTimeout(int connectionTimeout);

	public void xsetConnectionTimeout(XmlInt connectionTimeout);

	public void unsetConnectionTimeout();

	/**
	 * A complex child element: getOutboundAuthentication reads it, and setOutboundAuthentication
	 * replaces it. addNewOutboundAuthentication creates a fresh child that the caller then fills
	 * in.
	 */
	public AuthenticationConfigurationType getOutboundAuthentication();

	public boolean isSetOutboundAuthentication();

	public void setOutboundAuthentication(AuthenticationConfigurationType outboundAuthentication);

	public AuthenticationConfigurationType addNewOutboundAuthentication();

	public void unsetOutboundAuthentication();

	/**
	 * The service account and proxy server are reference types that follow the same
	 * get/isSet/set/addNew/unset pattern as the authentication child, with no xget form.
	 */
	public ServiceAccountRef getServiceAccount();

	public boolean isSetServiceAccount();

	public void setServiceAccount(ServiceAccountRef serviceAccount);

	public ServiceAccountRef addNewServiceAccount();

	public void unsetServiceAccount();

	public ProxyServerRef getProxyServer();

	public boolean isSetProxyServer();

	public void setProxyServer(ProxyServerRef proxyServer);

	public ProxyServerRef addNewProxyServer();

	public void unsetProxyServer();

	/**
	 * Each flag has a boolean form and an XmlBoolean form. As with the timeouts, isSet tells
	 * whether the flag is present, because the primitive getter cannot report absence.
	 */
	public boolean getFollowRedirects();

	public XmlBoolean xgetFollowRedirects();

	public boolean isSetFollowRedirects();

	public void setFollowRedirects(boolean followRedirects);

	public void xsetFollowRedirects(XmlBoolean followRedirects);

	public void unsetFollowRedirects();

	public boolean getChunkedStreamingMode();

	public XmlBoolean xgetChunkedStreamingMode();

	public boolean isSetChunkedStreamingMode();

	public void setChunkedStreamingMode(boolean chunkedStreamingMode);

	public void xsetChunkedStreamingMode(XmlBoolean chunkedStreamingMode);

	public void unsetChunkedStreamingMode();

	/**
	 * Callers must use the SessionSctikiness spelling as declared here. This child follows the
	 * same addNew/unset pattern as the other complex elements.
	 */
	public SessionStickinessType getSessionSctikiness();

	public boolean isSetSessionSctikiness();

	public void setSessionSctikiness(SessionStickinessType sessionSctikiness);

	public SessionStickinessType addNewSessionSctikiness();

	public void unsetSessionSctikiness();

	/**
	 * Static entry points for creating or reading instances. Each one passes
	 * HttpOutboundPropertiesType.type to the context type loader and casts the result. The
	 * overloads without options pass null, which leaves the loader's defaults in place.
	 */
	public static final class Factory {
		public static HttpOutboundPropertiesType newInstance() {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType newInstance(XmlOptions options) {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().newInstance(
					HttpOutboundPropertiesType.type, options);
		}

		/**
		 * The parse overloads differ only in the source they read: string, file, URL, stream,
		 * reader, StAX reader, DOM node or XMLInputStream. Unreadable XML is reported as
		 * XmlException, and the sources that do I/O also declare IOException.
		 */
		public static HttpOutboundPropertiesType parse(String xmlAsString) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(File file) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(File file, XmlOptions options) throws XmlException,
				IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(file,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(URL u) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(u,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(u,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(InputStream is) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(is,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(is,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(Reader r) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(r,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(r,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(XMLStreamReader sr) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(sr,
					HttpOutboundPropertiesType.type, options);
		}

		public static HttpOutboundPropertiesType parse(Node node) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(Node node, XmlOptions options) throws XmlException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(node,
					HttpOutboundPropertiesType.type, options);
		}

		/**
		 * The XMLInputStream overloads also declare XMLStreamException from that older streaming
		 * interface.
		 */
		public static HttpOutboundPropertiesType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
					HttpOutboundPropertiesType.type, null);
		}

		public static HttpOutboundPropertiesType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (HttpOutboundPropertiesType) XmlBeans.getContextTypeLoader().parse(xis,
					HttpOutboundPropertiesType.type, options);
		}

		/**
		 * Wraps the given stream so that reading it validates against this type, instead of
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HttpOutboundPropertiesType.type,
					null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, HttpOutboundPropertiesType.type,
					options);
		}

		/**
		 * Private, so that the factory cannot be instantiated.
		 */
		private Factory() {
		}
	}
}
