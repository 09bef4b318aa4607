/*
 * Gives typed access to an XML element describing a dependency: a required service value from
 * ServiceTypeEnum, two independent ordered lists of resource and setting strings, and an optional
 * excludes-indirect flag. Both lists share one set of operations: read all or one entry, count,
 * replace all or one, insert or append a value, insert or append a new empty element, and remove
 * by index. Each accessor has a plain Java form and an x-prefixed form that works on schema
 * values. The nested Factory creates or parses instances, and each of its methods passes the same
 * static type to the context type loader.
 */
package com.bea.wli.sb.transports;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface DependencyType extends XmlObject {
	/**
	 * Resolved once, at interface initialisation, through this interface's class loader; every
	 * Factory call and cast relies on this handle.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			DependencyType.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle(
			"dependencytype17batype");

	/**
	 * Returns a ServiceTypeEnum.Enum constant, while xgetService returns the schema value object.
	 * The service has no isSet or unset pair, so it cannot be made absent through this interface.
	 */
	ServiceTypeEnum.Enum getService();

	ServiceTypeEnum xgetService();

	void setService(ServiceTypeEnum.Enum service);

	void xsetService(ServiceTypeEnum service);

	/**
	 * The whole-array getter returns all entries in document order, and the indexed getter reads
	 * one position.
	 */
	java.lang.String[] getResourceArray();

	java.lang.String getResourceArray(int i);

	XmlString[] xgetResourceArray();

	XmlString xgetResourceArray(int i);

	/**
	 * Valid indexes for the indexed resource methods run from 0 to sizeOfResourceArray() - 1.
	 */
	int sizeOfResourceArray();

	/**
	 * Replaces every existing resource with the given array, so entries not in the array are
	 * dropped.
	 */
	void setResourceArray(java.lang.String[] resourceArray);

	/**
	 * Overwrites the entry at an existing index without changing the count.
	 */
	void setResourceArray(int i, java.lang.String resource);

	void xsetResourceArray(XmlString[] resourceArray);

	void xsetResourceArray(int i, XmlString resource);

	/**
	 * Inserts before index i and shifts later entries up. For example, with resources "a","b",
	 * insertResource(0,"c") yields "c","a","b" and a size of 3. addResource appends at the end
	 * instead.
	 */
	void insertResource(int i, java.lang.String resource);

	void addResource(java.lang.String resource);

	/**
	 * Creates an empty element at the position and returns it so the caller can fill in its value.
	 */
	XmlString insertNewResource(int i);

	XmlString addNewResource();

	/**
	 * Deletes the entry at i and shifts later entries down by one, so the size drops by one.
	 */
	void removeResource(int i);

	/**
	 * The setting list is kept separately from the resource list; changing one leaves the other as
	 * it was.
	 */
	java.lang.String[] getSettingArray();

	java.lang.String getSettingArray(int i);

	XmlString[] xgetSettingArray();

	XmlString xgetSettingArray(int i);

	int sizeOfSettingArray();

	void setSettingArray(java.lang.String[] settingArray);

	void setSettingArray(int i, java.lang.String setting);

	void xsetSettingArray(XmlString[] settingArray);

	void xsetSettingArray(int i, XmlString setting);

	/**
	 * Insert shifts later settings up by one, whereas addSetting places the new value after the
	 * last existing setting.
	 */
	void insertSetting(int i, java.lang.String setting);

	void addSetting(java.lang.String setting);

	XmlString insertNewSetting(int i);

	XmlString addNewSetting();

	void removeSetting(int i);

	/**
	 * Optional flag; since the getter returns a primitive, use isSetExcludesIndirect to tell an
	 * absent flag from a stored false.
	 */
	boolean getExcludesIndirect();

	XmlBoolean xgetExcludesIndirect();

	boolean isSetExcludesIndirect();

	void setExcludesIndirect(boolean excludesIndirect);

	void xsetExcludesIndirect(XmlBoolean excludesIndirect);

	/**
	 * Removes the flag, after which isSetExcludesIndirect reports false.
	 */
	void unsetExcludesIndirect();

	/**
	 * Static creation and parsing helpers; each overload pair differs only in passing caller
	 * options or null for defaults.
	 */
	public static final class Factory {
		public static DependencyType newInstance() {
			return (DependencyType) XmlBeans.getContextTypeLoader().newInstance(
					DependencyType.type, null);
		}

		public static DependencyType newInstance(XmlOptions options) {
			return (DependencyType) XmlBeans.getContextTypeLoader().newInstance(
					DependencyType.type, options);
		}

		/**
		 * The parse overloads read from a string, file, URL, byte stream, reader, StAX reader, DOM
		 * node or XMLInputStream and declare XmlException when the input cannot be loaded as this
		 * type.
		 */
		public static DependencyType parse(java.lang.String xmlAsString) throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DependencyType.type, null);
		}

		public static DependencyType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(xmlAsString,
					DependencyType.type, options);
		}

		public static DependencyType parse(java.io.File file) throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(file,
					DependencyType.type, null);
		}

		public static DependencyType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(file,
					DependencyType.type, options);
		}

		public static DependencyType parse(java.net.URL u) throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(u, DependencyType.type,
					null);
		}

		public static DependencyType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(u, DependencyType.type,
					options);
		}

		public static DependencyType parse(java.io.InputStream is) throws XmlException,
				IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(is, DependencyType.type,
					null);
		}

		public static DependencyType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(is, DependencyType.type,
					options);
		}

		public static DependencyType parse(java.io.Reader r) throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(r, DependencyType.type,
					null);
		}

		public static DependencyType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(r, DependencyType.type,
					options);
		}

		public static DependencyType parse(XMLStreamReader sr) throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(sr, DependencyType.type,
					null);
		}

		public static DependencyType parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(sr, DependencyType.type,
					options);
		}

		public static DependencyType parse(Node node) throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(node,
					DependencyType.type, null);
		}

		public static DependencyType parse(Node node, XmlOptions options) throws XmlException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(node,
					DependencyType.type, options);
		}

		public static DependencyType parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(xis,
					DependencyType.type, null);
		}

		public static DependencyType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (DependencyType) XmlBeans.getContextTypeLoader().parse(xis,
					DependencyType.type, options);
		}

		/**
		 * Returns a wrapper that validates each event of the stream against this schema type as it
		 * is read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DependencyType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis,
					DependencyType.type, options);
		}

		/**
		 * Private so that the Factory cannot be instantiated.
		 */
		private Factory() {
		}
	}
}
