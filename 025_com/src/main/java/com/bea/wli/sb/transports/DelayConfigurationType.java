/*
 * Gives typed access to an XML element with an optional integer delay interval and a boolean
 * enabled flag, plus a nested Factory that creates or parses instances of one schema type. Each
 * property has a plain form that reads and writes Java primitives and an x-prefixed form that
 * works on XmlInt or XmlBoolean schema values. Only the delay interval has isSet and unset
 * methods, so only it can be made absent through this interface. Every Factory method hands the
 * same static type to the context type loader and casts the result back to this interface.
 */
package com.bea.wli.sb.transports;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface DelayConfigurationType extends XmlObject {
	/**
	 * Resolved once, when the interface is initialised, through this interface's own class loader.
	 * The Factory methods instead go through the context type loader, so both loaders must be able
	 * to see the same type system.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			DelayConfigurationType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
			"delayconfigurationtype10d2type");

	/**
	 * An int cannot express absence, so call isSetDelayInterval first to tell a missing interval
	 * from a stored one.
	 */
	int getDelayInterval();

	/**
	 * The x-form keeps the value as a schema-typed XmlInt rather than a bare int, for callers that
	 * need the XML form.
	 */
	XmlInt xgetDelayInterval();

	boolean isSetDelayInterval();

	void setDelayInterval(int delayInterval);

	/**
	 * Lets a caller assign from another schema-typed XmlInt instead of a primitive.
	 */
	void xsetDelayInterval(XmlInt delayInterval);

	/**
	 * Removes the interval, so isSetDelayInterval then reports false until a new value is set.
	 */
	void unsetDelayInterval();

	/**
	 * Has no isSet or unset pair here, so callers can change this flag but cannot remove it
	 * through this interface.
	 */
	boolean getIsEnabled();

	XmlBoolean xgetIsEnabled();

	void setIsEnabled(boolean isEnabled);

	void xsetIsEnabled(XmlBoolean isEnabled);

	/**
	 * Static entry points only; each overload pair differs just in passing caller options or null
	 * for defaults.
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance of the schema type with default options.
		 */
		public static DelayConfigurationType newInstance() {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().newInstance(
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType newInstance(XmlOptions options) {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().newInstance(
					DelayConfigurationType.type, options);
		}

		/**
		 * The parse overloads accept a string, file, URL, byte stream, character reader, StAX
		 * reader, DOM node or XMLInputStream, and each declares XmlException for XML that cannot
		 * be loaded as this type.
		 */
		public static DelayConfigurationType parse(java.lang.String xmlAsString)
				throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(java.lang.String xmlAsString,
				XmlOptions options) throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(java.io.File file) throws XmlException,
				IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(file,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(file,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(java.net.URL u) throws XmlException, IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(u,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(u,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(java.io.InputStream is) throws XmlException,
				IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(is,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(is,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(java.io.Reader r) throws XmlException,
				IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(r,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(r,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(XMLStreamReader sr) throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(sr,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(sr,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(Node node) throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(node,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(Node node, XmlOptions options)
				throws XmlException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(node,
					DelayConfigurationType.type, options);
		}

		public static DelayConfigurationType parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(xis,
					DelayConfigurationType.type, null);
		}

		public static DelayConfigurationType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (DelayConfigurationType) XmlBeans.getContextTypeLoader().parse(xis,
					DelayConfigurationType.type, options);
		}

		/**
		 * Wraps the given stream so that its events are checked against this schema type as they
		 * are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DelayConfigurationType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DelayConfigurationType.type, options);
		}

		/**
		 * Private so that the Factory cannot be instantiated.
		 */
		private Factory() {
		}
	}
}
