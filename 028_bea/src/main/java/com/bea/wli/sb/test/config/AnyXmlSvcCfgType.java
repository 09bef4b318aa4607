/*
 * Describes an XMLBeans-bound configuration element and supplies static ways to build it. The
 * interface adds two boolean elements to those it inherits from BaseSvcCfgType. Its Factory turns
 * strings, files, URLs, byte streams, readers, StAX readers, DOM nodes and XMLInputStreams into
 * typed instances. Each Factory method passes the shared static type field and the caller's
 * options, or null, to the context type loader, then casts the result, so every creation path is
 * tied to one schema type.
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
 * hasSecurity has no isSet or unset method, so callers can only read or overwrite it.
 * hasOwsmPolicyBindingMode has isSetHasOwsmPolicyBindingMode and unsetHasOwsmPolicyBindingMode;
 * use the isSet check to tell an absent element from one set to false. The x-prefixed accessors
 * work on the XmlBoolean node instead of a Java boolean.
 */
public interface AnyXmlSvcCfgType extends BaseSvcCfgType
{
	/**
	 * Resolved once, when the interface is initialized. It loads the compiled schema type system
	 * through this interface's own class loader and looks up the named handle. Every Factory
	 * method below passes this value, so a failure here makes the Factory unusable.
	 */
	public static final SchemaType		type  = (SchemaType)XmlBeans.typeSystemForClassLoader(
																  AnyXmlSvcCfgType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
																   .resolveHandle("anyxmlsvccfgtype4dd3type");

	/**
	 * Gets the "hasSecurity" element
	 */
	boolean getHasSecurity();

	/**
	 * Gets (as xml) the "hasSecurity" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetHasSecurity();

	/**
	 * Sets the "hasSecurity" element
	 */
	void setHasSecurity(boolean hasSecurity);

	/**
	 * Sets (as xml) the "hasSecurity" element
	 */
	void xsetHasSecurity(org.apache.xmlbeans.XmlBoolean hasSecurity);

	/**
	 * Gets the "hasOwsmPolicyBindingMode" element
	 */
	boolean getHasOwsmPolicyBindingMode();

	/**
	 * Gets (as xml) the "hasOwsmPolicyBindingMode" element
	 */
	org.apache.xmlbeans.XmlBoolean xgetHasOwsmPolicyBindingMode();

	/**
	 * True if has "hasOwsmPolicyBindingMode" element
	 */
	boolean isSetHasOwsmPolicyBindingMode();

	/**
	 * Sets the "hasOwsmPolicyBindingMode" element
	 */
	void setHasOwsmPolicyBindingMode(boolean hasOwsmPolicyBindingMode);

	/**
	 * Sets (as xml) the "hasOwsmPolicyBindingMode" element
	 */
	void xsetHasOwsmPolicyBindingMode(org.apache.xmlbeans.XmlBoolean hasOwsmPolicyBindingMode);

	/**
	 * Unsets the "hasOwsmPolicyBindingMode" element
	 */
	void unsetHasOwsmPolicyBindingMode();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Passes null options, so the defaults apply. The context type loader comes from the
		 * calling thread's context class loader, while the type field is resolved through this
		 * interface's class loader.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType newInstance()
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		/**
		 * Same as the no-argument form, except the given options steer creation; passing null
		 * gives the same result as newInstance().
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType newInstance(XmlOptions options)
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied string.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.lang.String xmlAsString)
				throws XmlException
		{
			// The cast assumes the loader returns an AnyXmlSvcCfgType. Malformed text is reported
			// as XmlException.
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		/**
		 * The options go to the loader unchanged; null behaves like the one-argument form.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied file.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.File file)
				throws XmlException, IOException
		{
			// File, URL, stream and reader sources also declare IOException, because the loader
			// reads the input itself.
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * The loader fetches the URL itself, so access failures come back as IOException and parse
		 * errors as XmlException.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.net.URL u)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * A raw byte stream leaves character decoding to the XML parser, while the Reader
		 * overloads receive characters that are already decoded.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.InputStream is)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.Reader r)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * A StAX reader supplies events that are already parsed, so this overload and the DOM
		 * overloads declare only XmlException, with no IOException.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(org.w3c.dom.Node node)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * These overloads take the XMLBeans streaming interface. They report stream errors as the
		 * XMLStreamException from that package, not the javax.xml.stream one.
		 */
		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		public static com.bea.wli.sb.test.config.AnyXmlSvcCfgType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AnyXmlSvcCfgType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * Unlike parse, this returns a stream instead of an instance. The given stream is wrapped
		 * so its events are validated against the type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, null);
		}

		/**
		 * Same wrapping, with the caller's options passed to the validating stream; null matches
		 * the one-argument form.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AnyXmlSvcCfgType.type, options);
		}

		/**
		 * The private constructor, together with final, means Factory can't be instantiated or
		 * subclassed; it only holds static methods.
		 */
		private Factory()
		{
		}
	}

}
