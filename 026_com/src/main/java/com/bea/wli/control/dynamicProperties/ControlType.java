package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlString;

/**
 * Extends XmlString, so the inherited string accessors still read and write the raw text, while
 * enumValue and set below work with the Enum.
 */
public interface ControlType extends XmlString {
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(ControlType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle(
					"controltype5c2btype");

	/**
	 * Returns the current text as its shared Enum instance. The return type is the base class, so
	 * callers cast to ControlType.Enum to use it as one.
	 */
	org.apache.xmlbeans.StringEnumAbstractBase enumValue();

	void set(org.apache.xmlbeans.StringEnumAbstractBase e);

	/**
	 * Each constant is looked up through forString, which first initializes Enum and so builds its
	 * table. Each constant is therefore the very object the table returns later and can be
	 * compared with ==.
	 */
	static final Enum SERVICE_BROKER_CONTROL = Enum.forString("ServiceBrokerControl");
	static final Enum PROCESS_CONTROL = Enum.forString("ProcessControl");
	static final Enum PUBLISH_CONTROL = Enum.forString("PublishControl");
	static final Enum FILE_CONTROL = Enum.forString("FileControl");

	/**
	 * Copies of the Enum codes as compile-time constants, so they work as case labels in a switch
	 * over enumValue().intValue(); a ProcessControl value, for example, yields 2.
	 */
	static final int INT_SERVICE_BROKER_CONTROL = Enum.INT_SERVICE_BROKER_CONTROL;
	static final int INT_PROCESS_CONTROL = Enum.INT_PROCESS_CONTROL;
	static final int INT_PUBLISH_CONTROL = Enum.INT_PUBLISH_CONTROL;
	static final int INT_FILE_CONTROL = Enum.INT_FILE_CONTROL;

	/**
	 * Each instance pairs a name with an int code. The constructor is private, so the only
	 * instances are the four built in the table below, and equal names mean the same object.
	 */
	public static final class Enum extends org.apache.xmlbeans.StringEnumAbstractBase {
		/**
		 * Looks up the instance for an exact name: "PublishControl" gives the instance with code
		 * 3, and a name not in the table gives null.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType.Enum forString(
				java.lang.String s) {
			return (com.bea.wli.control.dynamicProperties.ControlType.Enum) table.forString(s);
		}

		/**
		 * Maps a code back to its instance, so forInt(4) gives the FileControl instance; the code
		 * is the one passed to the constructor in the table.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType.Enum forInt(int i) {
			return (com.bea.wli.control.dynamicProperties.ControlType.Enum) table.forInt(i);
		}

		private Enum(java.lang.String s, int i) {
			super(s, i);
		}

		/**
		 * Codes start at 1 and follow the order of the table entries. Changing one changes what
		 * forInt finds and what the interface's INT constants hold.
		 */
		static final int INT_SERVICE_BROKER_CONTROL = 1;
		static final int INT_PROCESS_CONTROL = 2;
		static final int INT_PUBLISH_CONTROL = 3;
		static final int INT_FILE_CONTROL = 4;

		/**
		 * The single registry of instances, built once when Enum is initialized; both lookup
		 * methods, and through them every constant above, use it.
		 */
		public static final org.apache.xmlbeans.StringEnumAbstractBase.Table table = new org.apache.xmlbeans.StringEnumAbstractBase.Table(
				new Enum[] { new Enum("ServiceBrokerControl", INT_SERVICE_BROKER_CONTROL),
						new Enum("ProcessControl", INT_PROCESS_CONTROL),
						new Enum("PublishControl", INT_PUBLISH_CONTROL),
						new Enum("FileControl", INT_FILE_CONTROL), });
		/**
		 * Fixed serial version for Java serialization of the enum instances.
		 */
		private static final long serialVersionUID = 1L;

		/**
		 * Java deserialization calls this to replace the freshly read object with the shared
		 * instance that has the same code, so == comparisons still hold after a round trip.
		 */
		private java.lang.Object readResolve() {
			return forInt(intValue());
		}
	}

	/**
	 * Static entry points that create, parse or convert values as this type; null options mean the
	 * loader's defaults.
	 */
	public static final class Factory {
		/**
		 * Converts a plain Java object into a value of this type through the handle's own
		 * newValue, not through the context type loader the other methods use.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType newValue(
				java.lang.Object obj) {
			return (com.bea.wli.control.dynamicProperties.ControlType) type
					.newValue(obj);
		}

		/**
		 * Creates an empty value whose text is then given through set or the inherited string
		 * setters.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType newInstance() {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * Parses XML text as this type; malformed input raises XmlException. The overloads from
		 * here on differ only in input kind: file, URL, stream and reader also raise IOException,
		 * and the library's XMLInputStream also raises XMLStreamException.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * Byte-stream input lets the parser detect the encoding, unlike the Reader overloads
		 * below.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * StAX reader input, read with this type as the expected schema type.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * DOM node input, bound as this type rather than parsed from text.
		 */
		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static com.bea.wli.control.dynamicProperties.ControlType parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (com.bea.wli.control.dynamicProperties.ControlType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * Returns a wrapping stream that checks events against this type as they pass, instead of
		 * building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.control.dynamicProperties.ControlType.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					com.bea.wli.control.dynamicProperties.ControlType.type, options);
		}

		/**
		 * Private constructor: Factory offers only static methods and is never instantiated.
		 */
		private Factory() {
		} // No instance
	}
}
