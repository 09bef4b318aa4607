/*
 * Declares the typed XML binding for an RPC-style message: an optional headers value plus an
 * ordered, repeatable list of Part elements. Each Part carries a name, held as an NCName, and may
 * hold an optional primitive value and an optional xml value. Both schema types are resolved once,
 * at interface initialization, from the same named type system, each through its own lazily cached
 * Class in SoapRpcTypeHelper. The outer Factory creates or parses whole SoapRpcType instances,
 * while Part.Factory only creates empty parts; addNewPart and insertNewPart also create parts in
 * place inside an existing message.
 */
package com.bea.wli.sb.test.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlNCName;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface SoapRpcType extends XmlObject {
	/**
	 * Looked up from the same type system as Part.type and SoapDocumentType.type, under this
	 * type's own handle. A missing class surfaces as NoClassDefFoundError from the helper and
	 * fails interface initialization.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					(SoapRpcTypeHelper.soapRpcTypeClass == null ? (SoapRpcTypeHelper.soapRpcTypeClass = SoapRpcTypeHelper
							.classForName("com.bea.wli.sb.test.config.SoapRpcType"))
							: SoapRpcTypeHelper.soapRpcTypeClass).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
			.resolveHandle("soaprpctype4cectype");

	/**
	 * Headers work as in the document form: optional, readable as a String or as an XmlDataType,
	 * and removable with unsetHeaders.
	 */
	String getHeaders();

	XmlDataType xgetHeaders();

	boolean isSetHeaders();

	void setHeaders(String headers);

	void xsetHeaders(com.bea.wli.sb.test.config.XmlDataType headers);

	void unsetHeaders();

	/**
	 * Returns every part in document order as an array, which has length zero when no Part element
	 * is present.
	 */
	SoapRpcType.Part[] getPartArray();

	/**
	 * Index i runs from 0 to sizeOfPartArray() minus 1.
	 */
	SoapRpcType.Part getPartArray(int i);

	int sizeOfPartArray();

	/**
	 * Replaces the whole list with the given parts, so afterwards the element count equals the
	 * array length.
	 */
	void setPartArray(com.bea.wli.sb.test.config.SoapRpcType.Part[] part);

	/**
	 * Replaces the content of the part at index with the given part; it does not add a new
	 * element.
	 */
	void setPartArray(
			int index,
			com.bea.wli.sb.test.config.SoapRpcType.Part part);

	/**
	 * Inserts a new empty part before the given position and returns it for filling in: with parts
	 * [a, b], insertNewPart(1) gives [a, new, b].
	 */
	SoapRpcType.Part insertNewPart(int oldindex);

	/**
	 * Appends instead of inserting: with parts [a, b], addNewPart gives [a, b, new].
	 */
	SoapRpcType.Part addNewPart();

	/**
	 * Removing shifts later parts down by one, so an index held from before the call can point at
	 * a different part afterwards.
	 */
	void removePart(int i);

	public interface Part extends XmlObject {
		/**
		 * The class name uses the binary form with a dollar sign because Class.forName needs that
		 * form for a nested type. Its Class is cached in a field separate from the outer type's.
		 */
		public static final SchemaType type = (SchemaType) XmlBeans
				.typeSystemForClassLoader(
						(SoapRpcTypeHelper.soapRpcTypePartClass == null ? (SoapRpcTypeHelper.soapRpcTypePartClass = SoapRpcTypeHelper
								.classForName("com.bea.wli.sb.test.config.SoapRpcType$Part"))
								: SoapRpcTypeHelper.soapRpcTypePartClass).getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
				.resolveHandle("partd3fbelemtype");

		/**
		 * Primitive and xml each have their own isSet and unset pair; nothing in this interface
		 * forces exactly one of them to be set.
		 */
		String getPrimitive();

		PrimitiveDataType xgetPrimitive();

		boolean isSetPrimitive();

		void setPrimitive(String primitive);

		void xsetPrimitive(com.bea.wli.sb.test.config.PrimitiveDataType primitive);

		void unsetPrimitive();

		String getXml();

		XmlDataType xgetXml();

		boolean isSetXml();

		void setXml(String xml);

		void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml);

		void unsetXml();

		/**
		 * Name has no isSet or unset pair; xgetName exposes it as XmlNCName, the schema type for
		 * names without colons.
		 */
		String getName();

		XmlNCName xgetName();

		void setName(String name);

		void xsetName(org.apache.xmlbeans.XmlNCName name);

		/**
		 * Part.Factory has only newInstance, so a standalone Part cannot be parsed from text
		 * through it. Passing null options again means library defaults.
		 */
		public final class Factory {
			public static SoapRpcType.Part newInstance() {
				return (SoapRpcType.Part) XmlBeans.getContextTypeLoader()
						.newInstance(
								com.bea.wli.sb.test.config.SoapRpcType.Part.type,
								null);
			}

			public static SoapRpcType.Part newInstance(XmlOptions options) {
				return (SoapRpcType.Part) XmlBeans.getContextTypeLoader()
						.newInstance(
								com.bea.wli.sb.test.config.SoapRpcType.Part.type,
								options);
			}

			private Factory() {
			}
		}
	}

	/**
	 * Same set of methods as SoapDocumentType.Factory, but every one of them binds to
	 * SoapRpcType.type.
	 */
	public final class Factory {
		public static SoapRpcType newInstance() {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType newInstance(XmlOptions options) {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		/**
		 * As with the other parse overloads, the result is typed but not schema-validated until
		 * validate() is called on it.
		 */
		public static SoapRpcType parse(String xmlAsString) throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, com.bea.wli.sb.test.config.SoapRpcType.type,
					null);
		}

		public static SoapRpcType parse(String xmlAsString, XmlOptions options)
				throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, com.bea.wli.sb.test.config.SoapRpcType.type,
					options);
		}

		public static SoapRpcType parse(File file) throws XmlException,
				IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(file,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(URL u) throws XmlException, IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(u,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(InputStream is) throws XmlException,
				IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(is,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(Reader r) throws XmlException,
				IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(r,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(XMLStreamReader sr) throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(sr,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(Node node) throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(Node node, XmlOptions options)
				throws XmlException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(node,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		public static SoapRpcType parse(XMLInputStream xis) throws XmlException,
				XMLStreamException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static SoapRpcType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException {
			return (SoapRpcType) XmlBeans.getContextTypeLoader().parse(xis,
					com.bea.wli.sb.test.config.SoapRpcType.type, options);
		}

		/**
		 * Returns a wrapping stream that checks events against SoapRpcType.type as they are read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.SoapRpcType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.SoapRpcType.type,
							options);
		}

		/**
		 * Private, so that the factory stays a holder of static methods and is never instantiated.
		 */
		private Factory() {
		}
	}
}
