/*
 * Declares an XMLBeans-bound XML type with a required string name and an optional localized
 * display name child. Callers can read and write the name as a plain String or as an XmlString,
 * and can test, set, add or remove the display name. The static type field resolves this schema
 * type once, when the interface is initialized. Every Factory method passes that type to the
 * context type loader, so created or parsed objects are typed as SearchKeyType. Each Factory
 * method comes in a pair: one passes null options and one takes XmlOptions.
 */
package com.bea.wli.sb.resources.custom;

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

public interface SearchKeyType extends XmlObject {

	/**
	 * Returns the name's text value, while xgetName returns the same content as a typed XmlString.
	 */
	String getName();

	XmlString xgetName();

	/**
	 * The x-prefixed setter below takes an XmlString instead of raw text, for callers that already
	 * hold a typed value.
	 */
	void setName(String name);

	void xsetName(XmlString name);

	LocalizedTextType getLocalizedDisplayName();

	/**
	 * Reports whether the optional display name element is present; check it before relying on the
	 * getter's result.
	 */
	boolean isSetLocalizedDisplayName();

	void setLocalizedDisplayName(LocalizedTextType localizedDisplayName);

	/**
	 * Creates an empty display name child and returns it, so the caller can fill it in place.
	 */
	LocalizedTextType addNewLocalizedDisplayName();

	void unsetLocalizedDisplayName();

	/**
	 * On first use the ternary stores the looked-up Class in ClassRefHolder.searchKeyTypeClass and
	 * reuses it afterwards. That class's loader finds the compiled type system by name, and
	 * resolveHandle selects this type. If the class cannot be found, classForName throws
	 * NoClassDefFoundError while the interface is being initialized.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					(ClassRefHolder.searchKeyTypeClass == null ? ClassRefHolder.searchKeyTypeClass = ClassRefHolder
							.classForName("com.bea.wli.sb.resources.custom.SearchKeyType")
							: ClassRefHolder.searchKeyTypeClass).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("searchkeytype8811type");

	/**
	 * Static-only entry point; its private constructor prevents instances.
	 */
	public final static class Factory {

		public static SearchKeyType newInstance() {
			// Creates an empty instance of this type with default options.
			return (SearchKeyType) XmlBeans.getContextTypeLoader().newInstance(type, null);
		}

		public static SearchKeyType newInstance(XmlOptions options) {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Throws XmlException when the text cannot be parsed as this type; the other parse
		 * overloads differ only in their input source.
		 */
		public static SearchKeyType parse(String xmlAsString) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		public static SearchKeyType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		public static SearchKeyType parse(File file) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		public static SearchKeyType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		public static SearchKeyType parse(URL u) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		public static SearchKeyType parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		public static SearchKeyType parse(InputStream is) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		public static SearchKeyType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		public static SearchKeyType parse(Reader r) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		public static SearchKeyType parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		public static SearchKeyType parse(XMLStreamReader sr) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		public static SearchKeyType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		public static SearchKeyType parse(Node node) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		public static SearchKeyType parse(Node node, XmlOptions options) throws XmlException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		public static SearchKeyType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		public static SearchKeyType parse(XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (SearchKeyType) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Wraps the given stream so that the events read through it are checked against this
		 * schema type.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		private Factory() {
		}
	}
}
