/*
 * Declares the typed view of a document whose root element is JMSManagedServerDestinaionTable,
 * plus a Factory that creates or parses such documents. Every Factory method passes the
 * interface's static type field to the thread's context type loader and casts what comes back, so
 * results are bound to that schema type. Each input source has one overload that passes null
 * options, meaning defaults, and one that forwards the caller's XmlOptions unchanged. The type
 * field itself is resolved once, when the interface is initialized.
 */
package com.bea.wli.sb.transports.jms;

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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one JMSManagedServerDestinaionTable element.
 */
public interface JMSManagedServerDestinaionTableDocument extends XmlObject {
	/**
	 * Gets the JMSManagedServerDestinaionTable element
	 */
	JMSManagedServerDestinaionTableType getJMSManagedServerDestinaionTable();
	
	/**
	 * Sets the JMSManagedServerDestinaionTable element
	 */
	void setJMSManagedServerDestinaionTable(JMSManagedServerDestinaionTableType jMSManagedServerDestinaionTable);
	
	/**
	 * Appends and returns a new empty JMSManagedServerDestinaionTable element
	 */
	JMSManagedServerDestinaionTableType addNewJMSManagedServerDestinaionTable();
	
	/**
	 * Creates and parses instances of this document type.
	 */
	public static final class Factory {
		/**
		 * Creates an empty document of this type with default options; content is then built
		 * through the accessor methods declared above.
		 */
		public static JMSManagedServerDestinaionTableDocument newInstance() {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().newInstance(JMSManagedServerDestinaionTableDocument.type, null);
		}
		
		/**
		 * Same as the no-argument form, but the given options steer how the new instance is
		 * created.
		 */
		public static JMSManagedServerDestinaionTableDocument newInstance(XmlOptions options) {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().newInstance(JMSManagedServerDestinaionTableDocument.type,
					options);
		}
		
		/** @param xmlAsString
		 *            the string value to parse */
		public static JMSManagedServerDestinaionTableDocument parse(String xmlAsString) throws XmlException {
			// Parses the string as XML against this type; XmlException reports text that cannot be
			// parsed or loaded as this document.
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static JMSManagedServerDestinaionTableDocument parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/** @param file
		 *            the file from which to load an xml document */
		public static JMSManagedServerDestinaionTableDocument parse(File file) throws XmlException, IOException {
			// Reads the file from disk, so IOException covers open and read failures while
			// XmlException covers bad XML.
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(file,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static JMSManagedServerDestinaionTableDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(file,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Content is fetched from the URL before parsing, so I/O failures surface as IOException.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(URL u) throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(u,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(u,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Parses from raw bytes; read errors come back as IOException.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(InputStream is) throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(is,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(is,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Character-based counterpart of the InputStream overload, taking already-decoded text.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(Reader r) throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(r,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(r,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Consumes events from a StAX reader; only XmlException is declared, since this overload
		 * has no I/O exception.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(XMLStreamReader sr) throws XmlException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(sr,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(sr,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Loads the document from an existing DOM node instead of serialized text.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(Node node) throws XmlException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(node,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(node,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Accepts the XMLBeans XMLInputStream type, whose own XMLStreamException is declared
		 * alongside XmlException.
		 */
		public static JMSManagedServerDestinaionTableDocument parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(xis,
					JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static JMSManagedServerDestinaionTableDocument parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (JMSManagedServerDestinaionTableDocument) XmlBeans.getContextTypeLoader().parse(xis,
					JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Returns a wrapper over the given stream that checks its events against this document
		 * type as they are read, using default options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSManagedServerDestinaionTableDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Like the overload above, but the options control how validation is done.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, JMSManagedServerDestinaionTableDocument.type, options);
		}
		
		/**
		 * Private constructor, so Factory is used only through its static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
	
	/**
	 * Loads the named type system through this interface's own class loader and resolves the
	 * handle to the SchemaType that every Factory call passes in. Because this is an interface
	 * field, it is set when the interface initializes, and an exception here stops that
	 * initialization. The Factory instead looks up instances through the context class loader.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			JMSManagedServerDestinaionTableDocument.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s5D32DC32AB36ABAAB4AC8EDC12DC771A").resolveHandle("jmsmanagedserverdestinaiontable5714doctype");
}
