/*
 * Models an XMLBeans-bound invocation request that extends BaseInvReqType with three elements: a
 * payload, readable as text or as an XmlDataType node, a security sub-element, and a hasResponse
 * flag. Each of the three has isSet and unset methods, so a request can leave any of them out. The
 * Factory creates or parses instances by passing the shared static type and the caller's options,
 * or null, to the context type loader and casting the result. It loads the same compiled schema
 * type system as AnyXmlSvcCfgType and differs only in the handle it resolves.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * getPayload returns the payload as a string, and xgetPayload returns it as an XmlDataType node.
 * addNewSecurity appends an empty SecurityType and returns it to be filled in. getSecurity has no
 * x-prefixed form because its value is already an XML type. Use isSetHasResponse to tell a missing
 * flag from one set to false, because getHasResponse alone returns a plain boolean.
 */
public interface AnyXmlSvcInvReqType extends BaseInvReqType
{
	/**
	 * Resolved once, when the interface is initialized, through this interface's own class loader.
	 * Every Factory method below depends on this value, so a failure here makes the Factory
	 * unusable.
	 */
	public static final SchemaType		type  = (SchemaType)XmlBeans.typeSystemForClassLoader(
																   AnyXmlSvcInvReqType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
																    .resolveHandle("anyxmlsvcinvreqtypeacb4type");

	/**
	 * Gets the "payload" element
	 */
	java.lang.String getPayload();

	/**
	 * Gets (as xml) the "payload" element
	 */
	com.bea.wli.sb.test.config.XmlDataType xgetPayload();

	/**
	 * True if has "payload" element
	 */
	boolean isSetPayload();

	/**
	 * Sets the "payload" element
	 */
	void setPayload(java.lang.String payload);

	/**
	 * Sets (as xml) the "payload" element
	 */
	void xsetPayload(com.bea.wli.sb.test.config.XmlDataType payload);

	/**
	 * Unsets the "payload" element
	 */
	void unsetPayload();

	/**
	 * Gets the "security" element
	 */
	com.bea.wli.sb.test.config.SecurityType getSecurity();

	/**
	 * True if has "security" element
	 */
	boolean isSetSecurity();

	/**
	 * Sets the "security" element
	 */
	void setSecurity(com.bea.wli.sb.test.config.SecurityType security);

	/**
	 * Appends and returns a new empty "security" element
	 */
	com.bea.wli.sb.test.config.SecurityType addNewSecurity();

	/**
	 * Unsets the "security" element
	 */
	void unsetSecurity();

	/**
	 * Gets the "hasResponse" element
	 */
	boolean getHasResponse();

	/**
	 * Gets (as xml) the "hasResponse" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetHasResponse();

	/**
	 * True if has "hasResponse" element
	 */
	boolean isSetHasResponse();

	/**
	 * Sets the "hasResponse" element
	 */
	void setHasResponse(boolean hasResponse);

	/**
	 * Sets (as xml) the "hasResponse" element
	 */
	void xsetHasResponse(org.apache.xmlbeans.XmlBoolean hasResponse);

	/**
	 * Unsets the "hasResponse" element
	 */
	void unsetHasResponse();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Returns a new empty request with default options. Until the setters or addNewSecurity
		 * fill it in, isSetPayload, isSetSecurity and isSetHasResponse stay false.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType newInstance()
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * Same as the no-argument form, except the given options steer creation; null gives the
		 * default behavior.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType newInstance(XmlOptions options)
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied string.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.lang.String xmlAsString)
				throws XmlException
		{
			// The loader parses the text against the type, and the result is cast to this
			// interface. Malformed input is reported as XmlException.
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * The options go to the loader unchanged; passing null is equal to calling the
		 * one-argument form.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied file.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.File file)
				throws XmlException, IOException
		{
			// Reading from a file can fail before parsing starts, so this overload declares
			// IOException as well as XmlException.
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * Same file read, with options passed through unchanged.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * The loader opens and reads the URL itself, so access errors come back as IOException and
		 * content errors as XmlException.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.net.URL u)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * URL form with options; null is the same as the one-argument form.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * A raw byte stream leaves character decoding to the XML parser.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.InputStream is)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * Byte-stream form with options passed through.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * A Reader supplies characters that are already decoded, so the parser does not decode the
		 * input.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.Reader r)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * Reader form with options passed through.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * The StAX reader supplies events that are already parsed, so no IOException is declared;
		 * only XmlException can come back.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * StAX form with options passed through.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * The DOM node is read as the root of the new instance; like the StAX form, it declares
		 * only XmlException.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(org.w3c.dom.Node node)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * DOM form with options passed through.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * Takes the XMLBeans streaming interface; stream errors come back as that package's
		 * XMLStreamException.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * XMLInputStream form with options passed through.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcInvReqType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcInvReqType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * Returns a wrapped stream instead of an instance; its events are validated against this
		 * request type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, null);
		}

		/**
		 * Validating wrapper with the caller's options; null matches the one-argument form.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AnyXmlSvcInvReqType.type, options);
		}

		/**
		 * The private constructor, together with final, means Factory can't be instantiated or
		 * subclassed and only holds static methods.
		 */
		private Factory()
		{
		}
	}

}
