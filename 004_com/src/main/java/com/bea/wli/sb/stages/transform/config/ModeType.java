/*
 * XMLBeans binding for a string simple type limited to the values "request" and
 * "request-response", with integer codes 1 and 2. Enum keeps one shared instance per value in its
 * table, and the constants and lookups all resolve through it. Factory creates empty values,
 * converts plain objects, and parses or validates input, always against ModeType.type from the
 * compiled schema type system.
 */
package com.bea.wli.sb.stages.transform.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ModeType extends XmlString {
	/**
	 * Resolved when the interface is initialized and used by every Factory method, so parsed or
	 * created values are checked against this simple type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(ModeType.class
			.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("modetypea4a7type");
	/**
	 * Both constants are fetched from Enum.table, so they are the same instances that forString
	 * and forInt return.
	 */
	Enum REQUEST = Enum.forString("request");
	Enum REQUEST_RESPONSE = Enum.forString("request-response");
	/**
	 * These codes let callers switch on enumValue().intValue(); they must stay equal to the codes
	 * given in the table.
	 */
	int INT_REQUEST = 1;
	int INT_REQUEST_RESPONSE = 2;

	/**
	 * Returns the current value as its shared enum instance, which callers cast to ModeType.Enum.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Sets the value from an enum instance, such as REQUEST_RESPONSE, rather than from raw text.
	 */
	void set(StringEnumAbstractBase paramStringEnumAbstractBase);

	public static final class Enum extends StringEnumAbstractBase {
		static final int INT_REQUEST = 1;
		static final int INT_REQUEST_RESPONSE = 2;

		/**
		 * Matches the exact string, so "request-response" gives REQUEST_RESPONSE and a differently
		 * spelled string does not match.
		 */
		public static Enum forString(String paramString) {
			return (Enum) table.forString(paramString);
		}

		/**
		 * Looks up by code, so forInt(1) returns the same instance as REQUEST.
		 */
		public static Enum forInt(int paramInt) {
			return (Enum) table.forInt(paramInt);
		}

		/**
		 * A private constructor, so only the two table entries can exist.
		 */
		private Enum(String paramString, int paramInt) {
			super(paramString, paramInt);
		}

		/**
		 * Each code in this table must match the INT_ constants; forInt, readResolve and switch
		 * code on intValue() depend on that pairing.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(new Enum[] {
				new Enum("request", 1), new Enum("request-response", 2) });
		private static final long serialVersionUID = 1L;

		/**
		 * After deserialization, swaps the object for the shared instance with the same code, so
		 * comparisons with == keep working.
		 */
		private Object readResolve() {
			return forInt(intValue());
		}
	}

	public static final class Factory {
		/**
		 * Converts a plain object, such as the string "request", into a ModeType value through the
		 * schema type.
		 */
		public static ModeType newValue(Object paramObject) {
			return (ModeType) ModeType.type.newValue(paramObject);
		}

		public static ModeType newInstance() {
			return (ModeType) XmlBeans.getContextTypeLoader().newInstance(ModeType.type, (XmlOptions) null);
		}

		public static ModeType newInstance(XmlOptions paramXmlOptions) {
			return (ModeType) XmlBeans.getContextTypeLoader().newInstance(ModeType.type, paramXmlOptions);
		}

		/**
		 * Throws XmlException when the text is malformed or its value is not one of the allowed
		 * strings.
		 */
		public static ModeType parse(String paramString) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramString, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(String paramString, XmlOptions paramXmlOptions) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramString, ModeType.type, paramXmlOptions);
		}

		/**
		 * File, URL, stream and reader variants can also throw IOException while reading.
		 */
		public static ModeType parse(File paramFile) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramFile, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(File paramFile, XmlOptions paramXmlOptions) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramFile, ModeType.type, paramXmlOptions);
		}

		public static ModeType parse(URL paramURL) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramURL, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(URL paramURL, XmlOptions paramXmlOptions) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramURL, ModeType.type, paramXmlOptions);
		}

		public static ModeType parse(InputStream paramInputStream) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramInputStream, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(InputStream paramInputStream, XmlOptions paramXmlOptions) throws XmlException,
				IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramInputStream, ModeType.type, paramXmlOptions);
		}

		public static ModeType parse(Reader paramReader) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramReader, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(Reader paramReader, XmlOptions paramXmlOptions) throws XmlException, IOException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramReader, ModeType.type, paramXmlOptions);
		}

		/**
		 * Reads from a StAX reader at its current position.
		 */
		public static ModeType parse(XMLStreamReader paramXMLStreamReader) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramXMLStreamReader, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(XMLStreamReader paramXMLStreamReader, XmlOptions paramXmlOptions) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramXMLStreamReader, ModeType.type, paramXmlOptions);
		}

		/**
		 * Builds the value from an existing DOM node.
		 */
		public static ModeType parse(Node paramNode) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramNode, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(Node paramNode, XmlOptions paramXmlOptions) throws XmlException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramNode, ModeType.type, paramXmlOptions);
		}

		/**
		 * XMLBeans stream variant; stream failures surface as XMLStreamException.
		 */
		public static ModeType parse(XMLInputStream paramXMLInputStream) throws XmlException, XMLStreamException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramXMLInputStream, ModeType.type, (XmlOptions) null);
		}

		public static ModeType parse(XMLInputStream paramXMLInputStream, XmlOptions paramXmlOptions) throws XmlException,
				XMLStreamException {
			return (ModeType) XmlBeans.getContextTypeLoader().parse(paramXMLInputStream, ModeType.type, paramXmlOptions);
		}

		/**
		 * Wraps the stream so its content is checked against ModeType.type as it is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream paramXMLInputStream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(paramXMLInputStream, ModeType.type,
					(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream paramXMLInputStream,
				XmlOptions paramXmlOptions) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(paramXMLInputStream, ModeType.type,
					paramXmlOptions);
		}

		private Factory() {
		}
	}
}
