/*
 * Models a restricted XML string type that accepts only the values "binary" and "ascii", paired
 * with the int codes 1 and 2. The nested Enum class holds one instance per value in a Table. The
 * Table maps both the string and the int code to the same stored instance, so forString, forInt,
 * BINARY and ASCII all yield shared objects. enumValue and set read and write the element's value
 * as one of these Enum instances. Factory creates or parses values through the interface's
 * resolved schema type, like the other types in the package.
 */
package com.bea.wli.sb.transports.ftp;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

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

public interface FileTransferModeEnum extends XmlString {

	/**
	 * Looked up through the table rather than constructed, so BINARY is the very instance the
	 * table stores for "binary".
	 */
	public static final Enum BINARY = Enum.forString("binary");

	public static final Enum ASCII = Enum.forString("ascii");

	/**
	 * Matches the code given to the "binary" table entry, so callers can switch on
	 * enumValue().intValue() using INT_BINARY and INT_ASCII.
	 */
	public static final int INT_BINARY = 1;

	public static final int INT_ASCII = 2;

	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			FileTransferModeEnum.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0")
			.resolveHandle("filetransfermodeenum8c47type");

	/**
	 * Returns the current value as a table entry; its intValue() is 1 for binary and 2 for ascii.
	 */
	StringEnumAbstractBase enumValue();

	/**
	 * Sets the element's text from the given enum constant, for example set(ASCII) stores "ascii".
	 */
	void set(StringEnumAbstractBase stringenumabstractbase);

	public static final class Factory {
		/**
		 * Builds a value through the schema type itself rather than the context type loader; for
		 * example newValue("ascii") yields an instance whose enumValue() is ASCII.
		 */
		public static FileTransferModeEnum newValue(Object obj) {
			return (FileTransferModeEnum) FileTransferModeEnum.type.newValue(obj);
		}

		public static FileTransferModeEnum newInstance() {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum newInstance(XmlOptions xmloptions) {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferModeEnum.type, xmloptions);
		}

		/**
		 * Parses XML text against this restricted string type, so input that is not well-formed
		 * raises XmlException.
		 */
		public static FileTransferModeEnum parse(java.lang.String s)
				throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(s,
					FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(java.lang.String s,
				XmlOptions xmloptions) throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(s,
					FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(File file) throws XmlException,
				IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(file,
					FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(File file, XmlOptions xmloptions)
				throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(file,
					FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(java.net.URL url)
				throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(url,
					FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(java.net.URL url,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(url,
					FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(InputStream inputstream)
				throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					inputstream, FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(InputStream inputstream,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					inputstream, FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(Reader reader) throws XmlException,
				IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					reader, FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(Reader reader, XmlOptions xmloptions)
				throws XmlException, IOException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					reader, FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(XMLStreamReader xmlstreamreader)
				throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					xmlstreamreader, FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(XMLStreamReader xmlstreamreader,
				XmlOptions xmloptions) throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					xmlstreamreader, FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(Node node) throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(node,
					FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(Node node, XmlOptions xmloptions)
				throws XmlException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(node,
					FileTransferModeEnum.type, xmloptions);
		}

		public static FileTransferModeEnum parse(XMLInputStream xmlinputstream)
				throws XmlException, XMLStreamException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					xmlinputstream, FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static FileTransferModeEnum parse(XMLInputStream xmlinputstream,
				XmlOptions xmloptions) throws XmlException, XMLStreamException {
			return (FileTransferModeEnum) XmlBeans.getContextTypeLoader().parse(
					xmlinputstream, FileTransferModeEnum.type, xmloptions);
		}

		/**
		 * Wraps an event stream so that its events are validated against this enumeration type as
		 * they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferModeEnum.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream, XmlOptions xmloptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferModeEnum.type, xmloptions);
		}

		private Factory() {
		}
	}

	public static final class Enum extends StringEnumAbstractBase {
		/**
		 * Looks the string up in the table; forString("binary") returns the shared BINARY instance
		 * rather than a new object.
		 */
		public static Enum forString(java.lang.String s) {
			return (Enum) table.forString(s);
		}

		/**
		 * Looks up by int code: forInt(2) returns the entry built with ("ascii", 2), which is the
		 * same object as ASCII.
		 */
		public static Enum forInt(int i) {
			return (Enum) table.forInt(i);
		}

		/**
		 * Private, and called only while building the table, so the two table entries are the only
		 * instances this class creates.
		 */
		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Copies of the outer interface's codes, kept in step with the numbers passed to the
		 * constructor in the table below.
		 */
		static final int INT_BINARY = 1;

		static final int INT_ASCII = 2;

		/**
		 * Lists every allowed value once, with its string and int code; forString, forInt and the
		 * outer constants all resolve through this table.
		 */
		public static final StringEnumAbstractBase.Table table = new StringEnumAbstractBase.Table(
				new com.bea.wli.sb.transports.ftp.FileTransferModeEnum.Enum[] {
						new com.bea.wli.sb.transports.ftp.FileTransferModeEnum.Enum("binary",
								1),
						new com.bea.wli.sb.transports.ftp.FileTransferModeEnum.Enum("ascii",
								2) });
		/**
		 * Fixed so that serialized forms stay compatible for readResolve to map back.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Deserialization produces a fresh object; replacing it with forInt(intValue()) keeps the
		 * shared instances unique. For example, a deserialized ascii value has intValue 2 and
		 * resolves to ASCII.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}
}
