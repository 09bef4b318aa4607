package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Java type: com.bea.wli.sb.test.config.MflInvocationRequestType
 *
 * Automatically generated - do not modify.
 */
public interface MflInvocationRequestType extends InvocationRequestType
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance with default options. The xml and binary elements start unset,
		 * so isSetXml and isSetBinary report false until a setter runs.
		 */
		public static MflInvocationRequestType newInstance()
		{
			// The loader here comes from the thread's context class loader, not from the loader
			// that resolved type. The cast holds only if that loader builds an instance of this
			// interface for the handle.
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance(MflInvocationRequestType.type, null );
		}

		/**
		 * Same as newInstance(), with caller options. Null options gives the same result as the
		 * no-argument form.
		 */
		public static MflInvocationRequestType newInstance(XmlOptions options)
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().newInstance(MflInvocationRequestType.type, options );

		}
		/** @param xmlAsString the string value to parse */
		public static MflInvocationRequestType parse(java.lang.String xmlAsString) throws XmlException
		{
			// Reads a whole XML document held in a string. Malformed XML is reported as
			// XmlException, not as a null result.
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MflInvocationRequestType.type, options );
		}
		/** @param file the file from which to load an xml document */
		public static MflInvocationRequestType parse(File file) throws XmlException, IOException
		{
			// The file, URL, InputStream and Reader forms read external input, so they can also
			// fail with IOException.
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(file, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(file, MflInvocationRequestType.type, options );
		}
		/** @param u the URL from which to load an xml document */
		public static MflInvocationRequestType parse(URL u) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(u, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(u, MflInvocationRequestType.type, options );
		}
		/** @param is the InputStream from which to load an xml document */
		public static MflInvocationRequestType parse(InputStream is) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(is, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(is, MflInvocationRequestType.type, options );
		}
		/** @param r the Reader from which to load an xml document */
		public static MflInvocationRequestType parse(Reader r) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(r, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(r, MflInvocationRequestType.type, options );
		}

		/**
		 * A pull reader is consumed in place, so no IOException is declared. Read failures surface
		 * as XmlException.
		 */
		public static MflInvocationRequestType parse(XMLStreamReader sr) throws XmlException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(sr, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(sr, MflInvocationRequestType.type, options );
		}

		/**
		 * Builds the instance from an existing DOM node instead of text, so no IOException can
		 * arise.
		 */
		public static MflInvocationRequestType parse(Node node) throws XmlException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(node, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(Node node, XmlOptions options) throws XmlException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(node, MflInvocationRequestType.type, options );
		}

		/**
		 * The XMLInputStream forms can also throw XMLStreamException from the underlying stream.
		 */
		public static MflInvocationRequestType parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(xis, MflInvocationRequestType.type, null );
		}

		public static MflInvocationRequestType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (MflInvocationRequestType) XmlBeans.getContextTypeLoader().parse(xis, MflInvocationRequestType.type, options );
		}

		/**
		 * Returns a wrapping stream that checks events against this type as they are read. No
		 * instance is built here.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflInvocationRequestType.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflInvocationRequestType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}

	/**	 * Gets the "xml" element
	 */
	java.lang.String getXml();

	/**	 * Gets (as xml) the "xml" element
	 */
	com.bea.wli.sb.test.config.XmlDataType xgetXml();

	/**	 * True if has "xml" element
	 */
	boolean isSetXml();

	/**	 * Sets the "xml" element
	 */
	void setXml(java.lang.String xml);

	/**	 * Sets (as xml) the "xml" element
	 */
	void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml);

	/**	 * Unsets the "xml" element
	 */
	void unsetXml();

	/**	 * Gets the "binary" element
	 */
	byte[] getBinary();

	/**	 * Gets (as xml) the "binary" element
	 */
	com.bea.wli.sb.test.config.BinaryDataType xgetBinary();

	/**	 * True if has "binary" element
	 */
	boolean isSetBinary();

	/**	 * Sets the "binary" element
	 */
	void setBinary(byte[] binary);

	/**	 * Sets (as xml) the "binary" element
	 */
	void xsetBinary(com.bea.wli.sb.test.config.BinaryDataType binary);

	/**	 * Unsets the "binary" element
	 */
	void unsetBinary();

	/**
	 * Resolved once, when this interface is initialized, through the type system bound to this
	 * interface's own class loader. Every Factory method passes this handle, so a failed lookup
	 * leaves the type unusable for creating or parsing instances.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
	XmlBeans.typeSystemForClassLoader(MflInvocationRequestType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("mflinvocationrequesttypeb270type");

}
