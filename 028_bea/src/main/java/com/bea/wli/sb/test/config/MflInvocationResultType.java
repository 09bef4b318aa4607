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
 * Java type: com.bea.wli.sb.test.config.MflInvocationResultType
 *
 * Automatically generated - do not modify.
 */
public interface MflInvocationResultType extends InvocationResultType
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * Creates an empty instance with default options. The error, xml and binary elements all
		 * start unset, so each isSet method reports false until its setter runs.
		 */
		public static MflInvocationResultType newInstance()
		{
			// The loader here comes from the thread's context class loader, not from the loader
			// that resolved type. The cast holds only if that loader builds an instance of this
			// interface for the handle.
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(MflInvocationResultType.type, null );
		}

		/**
		 * Same as newInstance(), with caller options. Null options gives the same result as the
		 * no-argument form.
		 */
		public static MflInvocationResultType newInstance(XmlOptions options)
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().newInstance(MflInvocationResultType.type, options );

		}
		/** @param xmlAsString the string value to parse */
		public static MflInvocationResultType parse(java.lang.String xmlAsString) throws XmlException
		{
			// Reads a whole XML document held in a string. Malformed XML is reported as
			// XmlException, not as a null result.
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MflInvocationResultType.type, options );
		}
		/** @param file the file from which to load an xml document */
		public static MflInvocationResultType parse(File file) throws XmlException, IOException
		{
			// The file, URL, InputStream and Reader forms read external input, so they can also
			// fail with IOException as well as XmlException.
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(file, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(file, MflInvocationResultType.type, options );
		}
		/** @param u the URL from which to load an xml document */
		public static MflInvocationResultType parse(URL u) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(u, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(u, MflInvocationResultType.type, options );
		}
		/** @param is the InputStream from which to load an xml document */
		public static MflInvocationResultType parse(InputStream is) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(is, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(is, MflInvocationResultType.type, options );
		}
		/** @param r the Reader from which to load an xml document */
		public static MflInvocationResultType parse(Reader r) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(r, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(r, MflInvocationResultType.type, options );
		}

		/**
		 * A pull reader is consumed in place, so no IOException is declared. Read failures surface
		 * as XmlException.
		 */
		public static MflInvocationResultType parse(XMLStreamReader sr) throws XmlException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(sr, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(XMLStreamReader sr, XmlOptions options) throws XmlException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(sr, MflInvocationResultType.type, options );
		}

		/**
		 * Builds the instance from an existing DOM node instead of text, so no IOException can
		 * arise.
		 */
		public static MflInvocationResultType parse(Node node) throws XmlException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(node, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(Node node, XmlOptions options) throws XmlException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(node, MflInvocationResultType.type, options );
		}

		/**
		 * The XMLInputStream forms can also throw XMLStreamException from the underlying stream.
		 */
		public static MflInvocationResultType parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(xis, MflInvocationResultType.type, null );
		}

		public static MflInvocationResultType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (MflInvocationResultType) XmlBeans.getContextTypeLoader().parse(xis, MflInvocationResultType.type, options );
		}

		/**
		 * Returns a wrapping stream that checks events against this type as they are read. No
		 * instance is built here.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflInvocationResultType.type, null );
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MflInvocationResultType.type, options );
		}

		private Factory() { } // No instance of this class allowed
	}

	/**	 * Gets the "error" element
	 */
	java.lang.String getError();

	/**	 * Gets (as xml) the "error" element
	 */
	org.apache.xmlbeans.XmlString xgetError();

	/**	 * True if has "error" element
	 */
	boolean isSetError();

	/**	 * Sets the "error" element
	 */
	void setError(java.lang.String error);

	/**	 * Sets (as xml) the "error" element
	 */
	void xsetError(org.apache.xmlbeans.XmlString error);

	/**	 * Unsets the "error" element
	 */
	void unsetError();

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
	 * interface's own class loader. Every Factory method here passes this handle, so the result
	 * type shares the schema set used by the request type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
		XmlBeans.typeSystemForClassLoader(MflInvocationResultType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("mflinvocationresulttype2172type");

}
