/*
 * Defines a schema-bound XML value that declares no accessors of its own, plus static helpers that
 * create or parse it. Its content can be reached only through the general XmlObject methods, such
 * as cursors or selectPath, because this interface adds no typed getters or setters. The type
 * constant is resolved once from the shared type system. Each Factory method passes it, with null
 * or caller options, to the context type loader and casts the result back.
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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface BaseSvcCfgType extends XmlObject {
	/**
	 * Resolved once, when the interface is first initialized, from this interface's class loader.
	 * Its handle differs from those of the other config types, so it names a separate schema type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					BaseSvcCfgType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
			.resolveHandle("basesvccfgtypec859type");

	/**
	 * Each method forwards to the context type loader with BaseSvcCfgType.type. The one-argument
	 * forms pass null, which selects default options, and the two-argument forms pass the caller's
	 * options.
	 */
	public static final class Factory {
		/**
		 * Creates an empty instance. Any content must be added through XmlObject methods, because
		 * no setters are declared here.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType newInstance() {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Parses the string as this type. Malformed XML raises XmlException instead of returning
		 * null.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				java.lang.String xmlAsString) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Reading problems raise IOException, and parse problems raise XmlException.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(File file)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				File file, XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Reads from the URL first, so the call waits on that access.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(URL u)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Reads raw bytes, so the encoding comes from the XML declaration or the options.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				InputStream is) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Reads characters that are already decoded, so the declared encoding does not affect
		 * reading.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(Reader r)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Parses from a StAX pull reader.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				XMLStreamReader sr) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Parses from a DOM node that the caller already holds.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(Node node)
				throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * XMLStreamException reports stream errors, and XmlException reports parse errors.
		 */
		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseSvcCfgType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.bea.wli.sb.test.config.BaseSvcCfgType) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Returns a wrapped stream whose events are checked against this type while the caller
		 * reads them. No object is built.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.BaseSvcCfgType.type,
							options);
		}

		/**
		 * Private, so Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
