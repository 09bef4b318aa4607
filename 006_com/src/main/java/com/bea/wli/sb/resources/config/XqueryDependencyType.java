/*
 * Maps one XML schema type for an XQuery dependency onto a Java interface through XmlBeans. The
 * type carries three optional references (a schema, a WSDL and an MFL reference) and a location
 * string. The static type handle is resolved when the interface is first initialized, and every
 * Factory method hands that handle to the context type loader. As a result, creating, parsing and
 * validating all target this same schema type.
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

public interface XqueryDependencyType extends XmlObject {
	/**
	 * The ternary reads the Class cached in XqueryDependencyTypeClasses and calls loadClass only
	 * while that field is still null, storing the result for later readers. A missing class
	 * surfaces as a NoClassDefFoundError wrapping the ClassNotFoundException. That Class's own
	 * loader, not the caller's, locates the named type system, and resolveHandle then selects this
	 * type from it.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(XqueryDependencyTypeClasses.xqueryDependencyTypeClass == null ? (XqueryDependencyTypeClasses.xqueryDependencyTypeClass = XqueryDependencyTypeClasses
					.loadClass("com.bea.wli.sb.resources.config.XqueryDependencyType"))
					: XqueryDependencyTypeClasses.xqueryDependencyTypeClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s73503FA7143E1376E3281F3F2B0F1B4C").resolveHandle("xquerydependencytypee12ctype");

	/**
	 * The schema, wsdl and mfl references share one pattern: get reads the child, isSet tests
	 * whether it is present, set replaces it, addNew creates an empty child and returns it, and
	 * unset removes it.
	 */
	XmlSchemaRef getSchema();

	boolean isSetSchema();

	void setSchema(XmlSchemaRef schema);

	/**
	 * Because addNewSchema returns the new child, callers fill its fields through the returned
	 * object instead of building one separately and passing it to setSchema.
	 */
	XmlSchemaRef addNewSchema();

	void unsetSchema();

	WsdlRef getWsdl();

	boolean isSetWsdl();

	void setWsdl(WsdlRef wsdl);

	WsdlRef addNewWsdl();

	void unsetWsdl();

	MflRef getMfl();

	boolean isSetMfl();

	void setMfl(MflRef mfl);

	MflRef addNewMfl();

	void unsetMfl();

	/**
	 * Unlike the three references, location has no isSet or unset pair, so this interface can read
	 * and replace it but offers no way to test for it or remove it.
	 */
	String getLocation();

	/**
	 * The x-prefixed accessors work on the XmlString typed view of the same location value rather
	 * than on a plain Java String.
	 */
	XmlString xgetLocation();

	void setLocation(String location);

	void xsetLocation(XmlString location);

	/**
	 * Holds the static entry points for this type; the private constructor at the end stops the
	 * holder from being instantiated.
	 */
	public static final class Factory {
		/**
		 * Builds an empty instance of this type. Null options, as passed here and in every
		 * one-argument overload below, mean default settings.
		 */
		public static XqueryDependencyType newInstance() {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().newInstance(XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType newInstance(XmlOptions options) {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().newInstance(XqueryDependencyType.type, options);
		}

		/**
		 * Parses XML text with XqueryDependencyType.type given as the expected type, then casts
		 * the XmlObject the loader returns. XmlException reports malformed input.
		 */
		public static XqueryDependencyType parse(String xmlAsString) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryDependencyType.type, options);
		}

		/**
		 * File, URL, InputStream and Reader sources also declare IOException, since reading the
		 * source itself can fail.
		 */
		public static XqueryDependencyType parse(File file) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(file, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(File file, XmlOptions options) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(file, XqueryDependencyType.type, options);
		}

		public static XqueryDependencyType parse(URL url) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(url, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(url, XqueryDependencyType.type, options);
		}

		public static XqueryDependencyType parse(InputStream inputStream) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryDependencyType.type, options);
		}

		public static XqueryDependencyType parse(Reader reader) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(reader, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(reader, XqueryDependencyType.type, options);
		}

		/**
		 * StAX reader and DOM node sources are already open or built, so these overloads declare
		 * only XmlException.
		 */
		public static XqueryDependencyType parse(XMLStreamReader streamReader) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryDependencyType.type, options);
		}

		public static XqueryDependencyType parse(Node node) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(node, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(Node node, XmlOptions options) throws XmlException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(node, XqueryDependencyType.type, options);
		}

		/**
		 * XMLInputStream and its XMLStreamException come from the XmlBeans stream package, not
		 * javax.xml.stream.
		 */
		public static XqueryDependencyType parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryDependencyType.type, null);
		}

		public static XqueryDependencyType parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (XqueryDependencyType) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryDependencyType.type, options);
		}

		/**
		 * Wraps the given stream so that its events are validated against this type as they are
		 * read, instead of parsing them into an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryDependencyType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryDependencyType.type, options);
		}

		private Factory() {
		}
	}
}
