/*
 * Binds one string-valued schema type to Java through XmlBeans. The interface extends XmlString,
 * so each instance carries text together with the schema type looked up below. The nested Factory
 * is how the code hands out instances: each method passes the shared type constant to the context
 * type loader along with a source or options. The parse overloads differ only in what they read: a
 * string, file, URL, InputStream, Reader, DOM node or XMLInputStream. The forms without options
 * pass null, which leaves the loader's default options in force.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface VersionIdentifierType extends XmlString {
	 /**
	  * Resolved from the compiled type system holder by its handle when the interface is
	  * initialised. Every Factory method passes this same instance to the loader, so all values
	  * built or parsed here share one schema type.
	  */
	 public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("versionidentifiertypebeb0type");

	public static final class Factory {
		/**
		 * Builds a value of this type directly from a Java object, such as a String, without
		 * reading any XML text.
		 */
		public static VersionIdentifierType newValue(Object obj) {
			return (VersionIdentifierType) type.newValue(obj);
		}

		/**
		 * Goes through the loader for the current thread's context class loader, so the class
		 * loader in effect at call time decides where the type is found.
		 */
		public static VersionIdentifierType newInstance() {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.newInstance(type, null);
		}

		public static VersionIdentifierType newInstance(XmlOptions options) {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.newInstance(type, options);
		}

		/**
		 * Treats the string as an XML document, not as the value itself; to wrap a plain string,
		 * use newValue instead.
		 */
		public static VersionIdentifierType parse(String xmlAsString)
				throws XmlException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, null);
		}

		public static VersionIdentifierType parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(xmlAsString, type, options);
		}

		public static VersionIdentifierType parse(File file)
				throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(file, type, null);
		}

		public static VersionIdentifierType parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(file, type, options);
		}

		public static VersionIdentifierType parse(URL url) throws XmlException,
				IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(url, type, null);
		}

		public static VersionIdentifierType parse(URL url, XmlOptions options)
				throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(url, type, options);
		}

		public static VersionIdentifierType parse(InputStream inputStream)
				throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(inputStream, type, null);
		}

		public static VersionIdentifierType parse(InputStream inputStream,
				XmlOptions options) throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(inputStream, type, options);
		}

		public static VersionIdentifierType parse(Reader reader)
				throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(reader, type, null);
		}

		public static VersionIdentifierType parse(Reader reader,
				XmlOptions options) throws XmlException, IOException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(reader, type, options);
		}

		public static VersionIdentifierType parse(Node node)
				throws XmlException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(node, type, null);
		}

		public static VersionIdentifierType parse(Node node, XmlOptions options)
				throws XmlException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(node, type, options);
		}

		public static VersionIdentifierType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(xis, type, null);
		}

		public static VersionIdentifierType parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (VersionIdentifierType) XmlBeans.getContextTypeLoader()
					.parse(xis, type, options);
		}

		/**
		 * Wraps an existing XMLInputStream so that the events read through it are checked against
		 * this type as they pass.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private, so Factory stays a holder of static methods and cannot be instantiated.
		 */
		private Factory() {
		} // No instance
	}
}
