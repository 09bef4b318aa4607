/*
 * Binds one schema type to a Java view through Apache XMLBeans. The type is an element that can
 * carry at most one each of four optional property blocks, for service-broker, publish, JMS and
 * process controls, plus an optional text value. The static type handle ties every instance to the
 * schema type system found through this interface's class loader. The nested Factory creates or
 * parses instances against that handle through the context type loader. Each block follows the
 * same cycle: isSet tests whether it is present, get reads it, set or addNew supplies it, and
 * unset removes it.
 */
package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Extends XmlObject, so every instance also has the library's generic copying, validation, path
 * selection and serialization alongside the typed accessors below.
 */
public interface ControlPropertiesType extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized: the schema type system is located
	 * through this interface's own class loader and the named handle is looked up in it. Every
	 * Factory method passes this handle so the loader builds or reads content as this type.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(ControlPropertiesType.class
					.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
			.resolveHandle("controlpropertiestypef19dtype");

	/**
	 * Service-broker block; the getter returns a single object rather than an array, so there is
	 * at most one. The next four methods test for it, replace it, append a fresh empty one to fill
	 * in place, and remove it.
	 */
	ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties getServiceBrokerControlProperties();

	boolean isSetServiceBrokerControlProperties();

	void setServiceBrokerControlProperties(
			ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties serviceBrokerControlProperties);

	ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties addNewServiceBrokerControlProperties();

	void unsetServiceBrokerControlProperties();

	/**
	 * Publish block, with the same presence-test, replace, create-empty and remove cycle as the
	 * service-broker block above.
	 */
	PublishControlPropertiesDocument.PublishControlProperties getPublishControlProperties();

	boolean isSetPublishControlProperties();

	void setPublishControlProperties(
			PublishControlPropertiesDocument.PublishControlProperties publishControlProperties);

	PublishControlPropertiesDocument.PublishControlProperties addNewPublishControlProperties();

	void unsetPublishControlProperties();

	/**
	 * JMS block, written with fully qualified names although the type sits in this same package;
	 * the qualification makes no difference at run time.
	 */
	com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties getJMSControlProperties();

	boolean isSetJMSControlProperties();

	void setJMSControlProperties(
			com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties jmsControlProperties);

	com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties addNewJMSControlProperties();

	void unsetJMSControlProperties();

	/**
	 * Process block, the last of the four optional children. A caller that needs to know which
	 * kinds of control are present must test each isSet method in turn, since no single accessor
	 * reports them all.
	 */
	ProcessControlPropertiesDocument.ProcessControlProperties getProcessControlProperties();

	boolean isSetProcessControlProperties();

	void setProcessControlProperties(
			ProcessControlPropertiesDocument.ProcessControlProperties processControlProperties);

	ProcessControlPropertiesDocument.ProcessControlProperties addNewProcessControlProperties();

	void unsetProcessControlProperties();

	/**
	 * Optional text value, offered in two forms: getValue and setValue work with a plain Java
	 * String, while xgetValue and xsetValue work with the XmlString wrapper that keeps the schema
	 * type.
	 */
	java.lang.String getValue();

	org.apache.xmlbeans.XmlString xgetValue();

	/**
	 * Tells whether the value is present at all; unsetValue below removes it again.
	 */
	boolean isSetValue();

	void setValue(java.lang.String value);

	void xsetValue(org.apache.xmlbeans.XmlString value);

	void unsetValue();

	/**
	 * Static entry points only; a null options argument means the loader's default options.
	 */
	public static final class Factory {
		/**
		 * Creates a new, empty instance, ready to be filled through the set and addNew methods.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType newInstance() {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.newInstance(com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.newInstance(com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Parses the whole string as XML of this type; malformed input raises XmlException.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * The file, URL, stream and reader overloads differ only in where the text comes from, and
		 * they add IOException for failures while reading that source.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(file, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(file, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(u, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(u, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Byte-stream input lets the XML parser work out the character encoding from the bytes,
		 * while the Reader overloads below take characters that are already decoded.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(is, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(is, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(r, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(r, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Reads the content from a StAX XMLStreamReader, the standard Java pull parser.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(sr, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(sr, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Binds the instance from an existing DOM node rather than from text.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(node, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(node, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Takes the library's own XMLInputStream, whose reads can also raise XMLStreamException.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(xis, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlPropertiesType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.bea.wli.control.dynamicProperties.ControlPropertiesType) XmlBeans.getContextTypeLoader()
					.parse(xis, com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Wraps the given stream so that its events are checked against this type as they pass
		 * through; no instance is built here.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.control.dynamicProperties.ControlPropertiesType.type, options);
		}

		/**
		 * Private constructor, so Factory is never instantiated and is used only through its
		 * static methods.
		 */
		private Factory() {
		} // No instance
	}
}
