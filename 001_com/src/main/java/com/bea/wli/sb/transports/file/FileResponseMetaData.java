/*
 * Defines an XMLBeans-typed view of file transport response metadata that holds one optional file
 * path element. The static `type` field resolves the schema type once, when the interface is
 * initialized, through the class loader of this interface; the Class is found and cached through
 * the helper's static field. Every Factory method passes the source and `type` to the context type
 * loader and casts the result to this interface. The accessors come in pairs: plain Java String
 * access, XmlString access, and presence checks for the element.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.ResponseMetaDataXML;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface FileResponseMetaData extends ResponseMetaDataXML {
	/**
	 * Interface fields are implicitly public static final, so this lookup runs once. The ternary
	 * loads this interface's Class on first use and stores it in the helper's field.
	 * `typeSystemForClassLoader` then finds the named type system in that class's loader, and
	 * `resolveHandle` picks the schema type from it by handle.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(FileResponseMetaDataHelper.fileResponseMetaDataClass == null
					? (FileResponseMetaDataHelper.fileResponseMetaDataClass = FileResponseMetaDataHelper
							.classForName("com.bea.wli.sb.transports.file.FileResponseMetaData"))
					: FileResponseMetaDataHelper.fileResponseMetaDataClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s21CE77AADF76FA897FDEA2A3429C705A")
			.resolveHandle("fileresponsemetadataa658type");

	/**
	 * Returns the element's value as a Java String; `xgetFilePath` returns the same element as an
	 * XmlString node instead.
	 */
	java.lang.String getFilePath();

	org.apache.xmlbeans.XmlString xgetFilePath();

	/**
	 * Reports whether the element is present, which separates an absent path from an empty one.
	 */
	boolean isSetFilePath();

	void setFilePath(java.lang.String filePath);

	void xsetFilePath(org.apache.xmlbeans.XmlString filePath);

	/**
	 * Removes the element entirely, so `isSetFilePath` turns false afterwards.
	 */
	void unsetFilePath();

	/**
	 * Holds only static creation and parsing methods for this type; the private constructor below
	 * stops instances from being made.
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance of this type; a null options argument means XMLBeans defaults.
		 */
		public static FileResponseMetaData newInstance() {
			return (FileResponseMetaData) XmlBeans
					.getContextTypeLoader()
					.newInstance(FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData newInstance(XmlOptions options) {
			return (FileResponseMetaData) XmlBeans
					.getContextTypeLoader()
					.newInstance(FileResponseMetaData.type, options);
		}

		/**
		 * The parse overloads differ only in input kind (String, File, URL, InputStream, Reader,
		 * StAX reader, DOM node, XMLInputStream). Each overload without options passes null, which
		 * gives default parsing options.
		 */
		public static FileResponseMetaData parse(java.lang.String xmlAsString)
				throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(java.io.File file)
				throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					file, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(java.io.File file,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					file, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(java.net.URL u)
				throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					u, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(java.net.URL u,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					u, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(java.io.InputStream is)
				throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					is, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(java.io.InputStream is,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					is, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(java.io.Reader r)
				throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					r, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(java.io.Reader r,
				XmlOptions options) throws XmlException, java.io.IOException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					r, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					sr, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					sr, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(org.w3c.dom.Node node)
				throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					node, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(org.w3c.dom.Node node,
				XmlOptions options) throws XmlException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					node, FileResponseMetaData.type, options);
		}

		public static FileResponseMetaData parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					xis, FileResponseMetaData.type, null);
		}

		public static FileResponseMetaData parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (FileResponseMetaData) XmlBeans.getContextTypeLoader().parse(
					xis, FileResponseMetaData.type, options);
		}

		/**
		 * Wraps the given XMLInputStream so that its events are validated against this schema type
		 * as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, FileResponseMetaData.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, FileResponseMetaData.type, options);
		}

		private Factory() {
		}
	}

}
