package com.bea.wli.control.dynamicProperties;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;

/**
 * Stands for the document itself, not only its root element, so the root is reached through the
 * accessors below.
 */
public interface DynamicPropertiesDocument extends XmlObject {
	/**
	 * Handle for the document type, resolved from the schema type system found through this
	 * interface's class loader; every outer Factory method passes it.
	 */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(DynamicPropertiesDocument.class
					.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
			.resolveHandle("dynamicproperties4c25doctype");

	/**
	 * The root element. Unlike the optional children elsewhere, no isSet or unset method is
	 * offered for it.
	 */
	DynamicPropertiesDocument.DynamicProperties getDynamicProperties();

	void setDynamicProperties(
			DynamicPropertiesDocument.DynamicProperties dynamicProperties);

	/**
	 * Creates the root element, as needed for a document made with Factory.newInstance, and
	 * returns it for filling in place.
	 */
	DynamicPropertiesDocument.DynamicProperties addNewDynamicProperties();

	/**
	 * Holds the sequence of Control entries; the methods below give list, array and index access
	 * to that same sequence.
	 */
	public interface DynamicProperties extends XmlObject {
		public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
				.typeSystemForClassLoader(DynamicPropertiesDocument.DynamicProperties.class
						.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
				.resolveHandle("dynamicpropertiesfdc7elemtype");

		/**
		 * Returns the entries as a java.util.List. getControlArray returns them as an array, and
		 * getControlArray(i) returns one entry by zero-based position.
		 */
		java.util.List<DynamicPropertiesDocument.DynamicProperties.Control> getControlList();

		DynamicPropertiesDocument.DynamicProperties.Control[] getControlArray();

		DynamicPropertiesDocument.DynamicProperties.Control getControlArray(
				int i);

		/**
		 * Entry count, which bounds the indexed methods: valid positions run from 0 to
		 * sizeOfControlArray() minus 1.
		 */
		int sizeOfControlArray();

		/**
		 * Replaces the whole sequence with the given entries, in array order.
		 */
		void setControlArray(
				DynamicPropertiesDocument.DynamicProperties.Control[] controlArray);

		void setControlArray(int i,
				DynamicPropertiesDocument.DynamicProperties.Control control);

		/**
		 * Inserts a new empty entry at position i and moves later entries up by one, so with three
		 * entries insertNewControl(1) leaves the old second entry at position 2. addNewControl
		 * appends instead, and removeControl(i) moves later entries down.
		 */
		DynamicPropertiesDocument.DynamicProperties.Control insertNewControl(
				int i);

		DynamicPropertiesDocument.DynamicProperties.Control addNewControl();

		void removeControl(int i);

		/**
		 * One control entry: a repeated list of ControlPropertiesType keys plus three optional
		 * string-valued settings.
		 */
		public interface Control extends XmlObject {
			public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) XmlBeans
					.typeSystemForClassLoader(DynamicPropertiesDocument.DynamicProperties.Control.class
							.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem")
					.resolveHandle("control281eelemtype");

			/**
			 * Keys have the same list, array, index, insert, append and remove access as the
			 * control entries above, with the same zero-based positions.
			 */
			java.util.List<ControlPropertiesType> getKeyList();

			ControlPropertiesType[] getKeyArray();

			ControlPropertiesType getKeyArray(int i);

			int sizeOfKeyArray();

			void setKeyArray(ControlPropertiesType[] keyArray);

			void setKeyArray(int i, ControlPropertiesType key);

			ControlPropertiesType insertNewKey(int i);

			ControlPropertiesType addNewKey();

			void removeKey(int i);

			/**
			 * Optional context path. The plain getter and setter use a Java String, the x-prefixed
			 * pair uses the XmlString wrapper, and isSet tells whether it is present at all.
			 */
			java.lang.String getContextPath();

			org.apache.xmlbeans.XmlString xgetContextPath();

			boolean isSetContextPath();

			void setContextPath(java.lang.String contextPath);

			void xsetContextPath(org.apache.xmlbeans.XmlString contextPath);

			void unsetContextPath();

			/**
			 * Optional class name, with the same four kinds of access and the same presence test
			 * as the context path.
			 */
			java.lang.String getClassName();

			org.apache.xmlbeans.XmlString xgetClassName();

			boolean isSetClassName();

			void setClassName(java.lang.String className);

			void xsetClassName(org.apache.xmlbeans.XmlString className);

			void unsetClassName();

			/**
			 * Optional control kind read as a ControlType.Enum, so code can compare it with
			 * constants such as ControlType.PROCESS_CONTROL or switch on its intValue().
			 */
			com.bea.wli.control.dynamicProperties.ControlType.Enum getControlType();

			/**
			 * Typed view of the same value as a ControlType, which gives access to its raw text as
			 * well as its Enum.
			 */
			com.bea.wli.control.dynamicProperties.ControlType xgetControlType();

			boolean isSetControlType();

			void setControlType(
					com.bea.wli.control.dynamicProperties.ControlType.Enum controlType);

			void xsetControlType(
					com.bea.wli.control.dynamicProperties.ControlType controlType);

			void unsetControlType();

			/**
			 * Only newInstance is offered here, so a Control is either created empty or reached by
			 * parsing through the outer document's Factory.
			 */
			public static final class Factory {
				public static DynamicPropertiesDocument.DynamicProperties.Control newInstance() {
					return (DynamicPropertiesDocument.DynamicProperties.Control) XmlBeans.getContextTypeLoader()
							.newInstance(DynamicPropertiesDocument.DynamicProperties.Control.type, null);
				}

				public static DynamicPropertiesDocument.DynamicProperties.Control newInstance(
						org.apache.xmlbeans.XmlOptions options) {
					return (DynamicPropertiesDocument.DynamicProperties.Control) XmlBeans.getContextTypeLoader()
							.newInstance(DynamicPropertiesDocument.DynamicProperties.Control.type, options);
				}

				private Factory() {
				} // No instance
			}
		}

		/**
		 * Like the Control factory above: it creates empty root elements only, and parsing goes
		 * through the outer Factory.
		 */
		public static final class Factory {
			public static DynamicPropertiesDocument.DynamicProperties newInstance() {
				return (DynamicPropertiesDocument.DynamicProperties) XmlBeans.getContextTypeLoader()
						.newInstance(DynamicPropertiesDocument.DynamicProperties.type, null);
			}

			public static DynamicPropertiesDocument.DynamicProperties newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (DynamicPropertiesDocument.DynamicProperties) XmlBeans.getContextTypeLoader()
						.newInstance(DynamicPropertiesDocument.DynamicProperties.type, options);
			}

			private Factory() {
			} // No instance
		}
	}

	/**
	 * Entry points for whole documents; null options mean the loader's defaults.
	 */
	public static final class Factory {
		/**
		 * Creates an empty document; call addNewDynamicProperties next to give it its root.
		 */
		public static DynamicPropertiesDocument newInstance() {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.newInstance(
							DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.newInstance(
							DynamicPropertiesDocument.type, options);
		}

		/**
		 * Parses XML text as this document type; malformed input raises XmlException.
		 */
		public static DynamicPropertiesDocument parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(
							xmlAsString, DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(java.lang.String xmlAsString,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(
							xmlAsString, DynamicPropertiesDocument.type, options);
		}

		/**
		 * File, URL, byte-stream and reader sources add IOException for failures while reading. A
		 * byte stream lets the parser detect the encoding, while a Reader supplies characters that
		 * are already decoded.
		 */
		public static DynamicPropertiesDocument parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(file,
							DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(java.io.File file,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(file,
							DynamicPropertiesDocument.type, options);
		}

		public static DynamicPropertiesDocument parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(u,
							DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(java.net.URL u,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(u,
							DynamicPropertiesDocument.type, options);
		}

		public static DynamicPropertiesDocument parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(is,
							DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(java.io.InputStream is,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(is,
							DynamicPropertiesDocument.type, options);
		}

		public static DynamicPropertiesDocument parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(r, DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(java.io.Reader r,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(r, DynamicPropertiesDocument.type, options);
		}

		/**
		 * StAX reader input, bound as this document type.
		 */
		public static DynamicPropertiesDocument parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(
				javax.xml.stream.XMLStreamReader sr,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(sr, DynamicPropertiesDocument.type, options);
		}

		/**
		 * DOM node input, bound as this document type rather than parsed from text.
		 */
		public static DynamicPropertiesDocument parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(node, DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(org.w3c.dom.Node node,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(node, DynamicPropertiesDocument.type, options);
		}

		/**
		 * Input from the library's own XMLInputStream, which can also raise XMLStreamException.
		 */
		public static DynamicPropertiesDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, DynamicPropertiesDocument.type, null);
		}

		public static DynamicPropertiesDocument parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (DynamicPropertiesDocument) XmlBeans.getContextTypeLoader()
					.parse(xis, DynamicPropertiesDocument.type, options);
		}

		/**
		 * Wraps the stream so its events are checked against this document type as they are read,
		 * without building an instance.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, DynamicPropertiesDocument.type, null);
		}

		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, DynamicPropertiesDocument.type, options);
		}

		/**
		 * Private constructor: Factory offers only static methods.
		 */
		private Factory() {
		} // No instance
	}
}
