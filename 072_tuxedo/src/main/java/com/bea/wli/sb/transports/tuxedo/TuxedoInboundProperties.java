/*
 * Gives a typed view, in the XMLBeans style, of the inbound properties of a Tuxedo endpoint. These
 * cover the access points, the remote network address, user creation, the reply buffer type and
 * subtype, and whether a response is required. Each simple element has a plain getter and setter
 * plus x-prefixed variants that work on XmlString or XmlBoolean values. Optional elements also
 * have an isSet and unset pair; the reply buffer type is the only element without one. The nested
 * Factory creates or parses instances against the schema type held in the type constant.
 */
package com.bea.wli.sb.transports.tuxedo;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TuxedoInboundProperties extends XmlObject {
	String getLocalAccessPoint();

	XmlString xgetLocalAccessPoint();

	boolean isSetLocalAccessPoint();

	void setLocalAccessPoint(String localAccessPoint);

	void xsetLocalAccessPoint(XmlString localAccessPoint);

	void unsetLocalAccessPoint();

	/**
	 * The map element is a complex child, so it has no x-prefixed accessors;
	 * addNewLocalAccessPointMap creates an empty child in place and returns it.
	 */
	LocalAccessPointMap getLocalAccessPointMap();

	boolean isSetLocalAccessPointMap();

	void setLocalAccessPointMap(LocalAccessPointMap localAccessPointMap);

	LocalAccessPointMap addNewLocalAccessPointMap();

	void unsetLocalAccessPointMap();

	String getRemoteAccessPoint();

	XmlString xgetRemoteAccessPoint();

	boolean isSetRemoteAccessPoint();

	void setRemoteAccessPoint(String remoteAccessPoint);

	void xsetRemoteAccessPoint(XmlString remoteAccessPoint);

	void unsetRemoteAccessPoint();

	String getRemoteNetworkAddress();

	XmlString xgetRemoteNetworkAddress();

	boolean isSetRemoteNetworkAddress();

	void setRemoteNetworkAddress(String remoteNetworkAddress);

	void xsetRemoteNetworkAddress(XmlString remoteNetworkAddress);

	void unsetRemoteNetworkAddress();

	boolean getCreateUser();

	XmlBoolean xgetCreateUser();

	boolean isSetCreateUser();

	void setCreateUser(boolean createUser);

	void xsetCreateUser(XmlBoolean createUser);

	void unsetCreateUser();

	/**
	 * TuxedoInboundMessageContext.close passes this value as the buffer type when it converts a
	 * response into a Tuxedo buffer.
	 */
	String getReplyBufferType();

	XmlString xgetReplyBufferType();

	void setReplyBufferType(String replyBufferType);

	void xsetReplyBufferType(XmlString replyBufferType);

	/**
	 * Used together with the reply buffer type in the same response conversion.
	 */
	String getReplyBufferSubtype();

	XmlString xgetReplyBufferSubtype();

	boolean isSetReplyBufferSubtype();

	void setReplyBufferSubtype(String replyBufferSubtype);

	void xsetReplyBufferSubtype(XmlString replyBufferSubtype);

	void unsetReplyBufferSubtype();

	/**
	 * The inbound message context reads this once per request to decide whether close sends a
	 * reply through the callback.
	 */
	boolean getResponseRequired();

	XmlBoolean xgetResponseRequired();

	boolean isSetResponseRequired();

	void setResponseRequired(boolean responseRequired);

	void xsetResponseRequired(XmlBoolean responseRequired);

	void unsetResponseRequired();

	/**
	 * Each factory method goes through the context type loader, passes this interface's schema
	 * type, and casts the result back to this interface. Overloads without an XmlOptions argument
	 * pass null.
	 */
	public static final class Factory {
		public static TuxedoInboundProperties newInstance() {
			// Creates an empty instance bound to the schema type, with no elements set.
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					newInstance(TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties newInstance(XmlOptions options) {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					newInstance(TuxedoInboundProperties.type, options);
		}

		/**
		 * Parsing checks the document against the schema type, and XMLBeans reports malformed or
		 * mismatched input as an XmlException.
		 */
		public static TuxedoInboundProperties parse(String xmlAsString) throws
				XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(xmlAsString, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(xmlAsString, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(File file) throws
				XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(file, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(file, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(URL u) throws XmlException,
				IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(u, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(URL u, XmlOptions options) throws
				XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(u, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(InputStream is) throws
				XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(is, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(is, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(Reader r) throws XmlException,
				IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(r, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(Reader r, XmlOptions options) throws
				XmlException, IOException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(r, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(XMLStreamReader sr) throws
				XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(sr, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(XMLStreamReader sr,
				XmlOptions options) throws XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(sr, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(Node node) throws XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(node, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(Node node, XmlOptions options) throws
				XmlException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(node, TuxedoInboundProperties.type, options);
		}

		public static TuxedoInboundProperties parse(XMLInputStream xis) throws
				XmlException, XMLStreamException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(xis, TuxedoInboundProperties.type, null);
		}

		public static TuxedoInboundProperties parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (TuxedoInboundProperties) XmlBeans.getContextTypeLoader().
					parse(xis, TuxedoInboundProperties.type, options);
		}

		/**
		 * Wraps the given stream so that it is checked against this schema type as it is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().
					newValidatingXMLInputStream(xis, TuxedoInboundProperties.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().
					newValidatingXMLInputStream(xis, TuxedoInboundProperties.type, options);
		}

		/**
		 * The private constructor keeps Factory a holder for static methods only.
		 */
		private Factory() {
		}
	}

	/**
	 * Resolved once, when the interface is initialised, from the compiled schema type system
	 * loaded through this interface's class loader. Every factory method depends on it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			TuxedoInboundProperties.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s2A091976802DDD8C468E21277959D1DD").
			resolveHandle("tuxedoinboundproperties77eatype");
}
