/*
 * Maps an XQuery reference type through XmlBeans. The interface adds no accessors of its own: it
 * extends Reference and contributes only its schema type handle and a Factory. The handle is
 * resolved when the interface is first initialized, from the class loader of the Class cached in
 * XqueryRefClasses. Every Factory method passes that handle to the context type loader, so
 * creating, parsing and validating all produce or check this one type.
 */
package com.bea.wli.sb.resources.config;

import com.bea.wli.config.reference.Reference;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * All properties come from Reference. This interface only fixes the schema type, so that instances
 * made or parsed through its Factory carry it.
 */
public interface XqueryRef extends Reference {
	/**
	 * The Class is loaded only while XqueryRefClasses.xqueryRefClass is null and is then reused.
	 * If it cannot be found, loadClass throws a NoClassDefFoundError wrapping the
	 * ClassNotFoundException, and that error stops initialization of this interface.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(XqueryRefClasses.xqueryRefClass == null ? (XqueryRefClasses.xqueryRefClass = XqueryRefClasses
					.loadClass("com.bea.wli.sb.resources.config.XqueryRef"))
					: XqueryRefClasses.xqueryRefClass).getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s73503FA7143E1376E3281F3F2B0F1B4C").resolveHandle("xqueryref5570type");

	/**
	 * The private constructor keeps this holder from being instantiated, so all use goes through
	 * its static methods.
	 */
	public static final class Factory {
		/**
		 * Returns an empty instance of this type; null options mean default settings, and the
		 * overload below accepts caller-supplied XmlOptions.
		 */
		public static XqueryRef newInstance() {
			return (XqueryRef) XmlBeans.getContextTypeLoader().newInstance(XqueryRef.type, null);
		}

		public static XqueryRef newInstance(XmlOptions options) {
			return (XqueryRef) XmlBeans.getContextTypeLoader().newInstance(XqueryRef.type, options);
		}

		/**
		 * Each parse overload binds the root to XqueryRef.type and casts the XmlObject the loader
		 * returns. XmlException reports malformed input.
		 */
		public static XqueryRef parse(String xmlAsString) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryRef.type, null);
		}

		public static XqueryRef parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(xmlAsString, XqueryRef.type, options);
		}

		/**
		 * File, URL, stream and reader sources also declare IOException, since reading the source
		 * itself can fail.
		 */
		public static XqueryRef parse(File file) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(file, XqueryRef.type, null);
		}

		public static XqueryRef parse(File file, XmlOptions options) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(file, XqueryRef.type, options);
		}

		public static XqueryRef parse(URL url) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(url, XqueryRef.type, null);
		}

		public static XqueryRef parse(URL url, XmlOptions options) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(url, XqueryRef.type, options);
		}

		public static XqueryRef parse(InputStream inputStream) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryRef.type, null);
		}

		public static XqueryRef parse(InputStream inputStream, XmlOptions options) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(inputStream, XqueryRef.type, options);
		}

		public static XqueryRef parse(Reader reader) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(reader, XqueryRef.type, null);
		}

		public static XqueryRef parse(Reader reader, XmlOptions options) throws XmlException, IOException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(reader, XqueryRef.type, options);
		}

		/**
		 * StAX reader and DOM node sources are already open or built, so these declare only
		 * XmlException.
		 */
		public static XqueryRef parse(XMLStreamReader streamReader) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryRef.type, null);
		}

		public static XqueryRef parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(streamReader, XqueryRef.type, options);
		}

		public static XqueryRef parse(Node node) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(node, XqueryRef.type, null);
		}

		public static XqueryRef parse(Node node, XmlOptions options) throws XmlException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(node, XqueryRef.type, options);
		}

		/**
		 * XMLInputStream and its XMLStreamException come from the XmlBeans stream package, not
		 * javax.xml.stream.
		 */
		public static XqueryRef parse(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryRef.type, null);
		}

		public static XqueryRef parse(XMLInputStream xmlInputStream, XmlOptions options) throws XmlException, XMLStreamException {
			return (XqueryRef) XmlBeans.getContextTypeLoader().parse(xmlInputStream, XqueryRef.type, options);
		}

		/**
		 * Returns a stream that validates events against this type as they are read, rather than
		 * building an instance.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryRef.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlInputStream, XmlOptions options)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlInputStream, XqueryRef.type, options);
		}

		private Factory() {
		}
	}
}
