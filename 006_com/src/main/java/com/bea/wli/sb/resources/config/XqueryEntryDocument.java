/*
 * Maps an XQuery entry document onto Java through XmlBeans. The document interface holds a single
 * XqueryEntry root element. The nested XqueryEntry interface carries an optional description, the
 * XQuery text and an ordered list of XqueryDependencyType elements. Each interface resolves its
 * own schema type handle from the same named type system, caching its loaded Class in a separate
 * field of XqueryEntryDocumentClasses. Only the document's Factory parses, so an entry stored in
 * XML is reached by parsing the document and then calling getXqueryEntry.
 */
package com.bea.wli.sb.resources.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Code that reads stored XML starts with this document type, which wraps the root element, rather
 * than with XqueryEntry.
 */
public interface XqueryEntryDocument extends XmlObject {
	XqueryEntry getXqueryEntry();

	void setXqueryEntry(XqueryEntry xqueryEntry);

	/**
	 * Creates the root entry and returns it for filling in, the usual step after
	 * Factory.newInstance on a new document.
	 */
	XqueryEntry addNewXqueryEntry();

	/**
	 * Although it is declared after the accessors, this field is still set when the interface is
	 * first initialized. Its Class is cached in xqueryEntryDocumentClass, kept apart from
	 * xqueryEntryClass so that each interface loads and keeps its own Class.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(XqueryEntryDocumentClasses.xqueryEntryDocumentClass == null ? (XqueryEntryDocumentClasses.xqueryEntryDocumentClass = XqueryEntryDocumentClasses
					.loadClass("com.bea.wli.sb.resources.config.XqueryEntryDocument"))
					: XqueryEntryDocumentClasses.xqueryEntryDocumentClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s73503FA7143E1376E3281F3F2B0F1B4C").resolveHandle("xqueryentry1be1doctype");

	/**
	 * Each call pairs the context type loader with XqueryEntryDocument.type; the one-argument
	 * forms pass null options, meaning default settings.
	 */
	public static final class Factory {
		public static XqueryEntryDocument newInstance() {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().newInstance(XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument newInstance(XmlOptions options) {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().newInstance(XqueryEntryDocument.type, options);
		}

		/**
		 * Parses a whole document whose root is bound as the entry element and casts the loader's
		 * result. XmlException reports malformed XML.
		 */
		public static XqueryEntryDocument parse(String xmlAsString) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(File file) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(file, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(File file, XmlOptions options) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(file, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(URL url) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(url, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(url, XqueryEntryDocument.type, options);
		}

		/**
		 * Stream, reader, file and URL sources add IOException, because reading the source can
		 * fail.
		 */
		public static XqueryEntryDocument parse(InputStream inputStream) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(Reader reader) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(reader, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(reader, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(XMLStreamReader streamReader) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(Node node) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(node, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(Node node, XmlOptions options) throws XmlException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(node, XqueryEntryDocument.type, options);
		}

		public static XqueryEntryDocument parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryEntryDocument.type, null);
		}

		public static XqueryEntryDocument parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (XqueryEntryDocument) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryEntryDocument.type, options);
		}

		/**
		 * Returns a wrapper stream that checks events against the document type as they are read,
		 * rather than building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryEntryDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryEntryDocument.type, options);
		}

		private Factory() {
		}
	}

	/**
	 * On the entry element, description has isSet and unset and so is optional. The XQuery text
	 * has neither, so it can be read and replaced but not removed through this interface.
	 */
	public interface XqueryEntry extends XmlObject {
		String getDescription();

		XmlString xgetDescription();

		boolean isSetDescription();

		void setDescription(String description);

		void xsetDescription(XmlString description);

		void unsetDescription();

		/**
		 * getXquery gives the XQuery body as a String, and xgetXquery gives the XmlString view of
		 * the same value.
		 */
		String getXquery();

		XmlString xgetXquery();

		void setXquery(String xquery);

		void xsetXquery(XmlString xquery);

		/**
		 * Dependencies form an ordered, zero-based list. The array getter returns all of them, the
		 * int overload returns one by position, and sizeOfDependencyArray gives the count, so
		 * loops run from 0 to size minus 1.
		 */
		XqueryDependencyType[] getDependencyArray();

		XqueryDependencyType getDependencyArray(int index);

		int sizeOfDependencyArray();

		/**
		 * The array form replaces the whole list with exactly the given elements, while the
		 * indexed form replaces one existing position.
		 */
		void setDependencyArray(XqueryDependencyType[] dependencies);

		void setDependencyArray(int index, XqueryDependencyType dependency);

		/**
		 * insertNewDependency places a new empty dependency at index and moves later ones up by
		 * one, while addNewDependency appends. For example, with 2 dependencies,
		 * insertNewDependency(0) leaves 3, with the new one first.
		 */
		XqueryDependencyType insertNewDependency(int index);

		XqueryDependencyType addNewDependency();

		/**
		 * After removeDependency(i), the element that was at i plus 1 sits at i. Removing several
		 * by index is therefore easiest working from the highest index down.
		 */
		void removeDependency(int index);

		/**
		 * The $ form of the nested interface's name is what Class.forName expects for a member
		 * type. The loaded Class is cached in xqueryEntryClass.
		 */
		SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
				(XqueryEntryDocumentClasses.xqueryEntryClass == null ? (XqueryEntryDocumentClasses.xqueryEntryClass = XqueryEntryDocumentClasses
						.loadClass("com.bea.wli.sb.resources.config.XqueryEntryDocument$XqueryEntry"))
						: XqueryEntryDocumentClasses.xqueryEntryClass)
								.getClassLoader(),
				"schemaorg_apache_xmlbeans.system.s73503FA7143E1376E3281F3F2B0F1B4C").resolveHandle("xqueryentrybc33elemtype");

		/**
		 * This factory offers only newInstance, with no parse methods. A standalone entry starts
		 * empty here and is filled in through its setters or addNewDependency.
		 */
		public static final class Factory {
			public static XqueryEntryDocument.XqueryEntry newInstance() {
				return (XqueryEntryDocument.XqueryEntry) XmlBeans.getContextTypeLoader().newInstance(XqueryEntryDocument.XqueryEntry.type, null);
			}

			public static XqueryEntryDocument.XqueryEntry newInstance(XmlOptions options) {
				return (XqueryEntryDocument.XqueryEntry) XmlBeans.getContextTypeLoader().newInstance(XqueryEntryDocument.XqueryEntry.type, options);
			}

			private Factory() {
			}
		}
	}
}
