/*
 * Gives a typed XMLBeans view of an XML document whose single root element holds four settings: a
 * JMS connection factory JNDI name, a debug flag, an asynchronous service tracing flag and a
 * repository root directory, the same four attributes that AIConfigurationMBean declares. Callers
 * obtain a document through the outer Factory, either empty or parsed from a source, then read or
 * change the root element through getAIConfiguration or addNewAIConfiguration. Every factory
 * method goes through the context type loader and passes the static type field, so each result is
 * bound to this document's schema type.
 */
package com.bea.wlai.management.internal;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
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

public interface AIConfigurationDocument extends XmlObject {
	/**
	 * Resolved once when the interface is initialised. Every factory call below passes this value,
	 * so parsing and creation are tied to this document type and not to whatever element the input
	 * happens to contain.
	 */
	public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("aiconfiguration62d3doctype");

	/**
	 * Returns the root configuration element. A document from Factory.newInstance starts without
	 * one, so call addNewAIConfiguration before setting any values.
	 */
	AIConfiguration getAIConfiguration();

	void setAIConfiguration(AIConfiguration aIConfiguration);

	/**
	 * Adds a new, empty configuration element to the document and returns it, ready for the
	 * setters.
	 */
	AIConfiguration addNewAIConfiguration();

	public interface AIConfiguration extends XmlObject {
		public static final SchemaType type = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle("aiconfiguration236delemtype");

		String getJMSConnectionFactoryJNDIName();

		/**
		 * The x-prefixed accessors work with the schema-typed XmlString or XmlBoolean value
		 * object, whereas the plain accessors convert to and from Java String or boolean.
		 */
		XmlString xgetJMSConnectionFactoryJNDIName();

		void setJMSConnectionFactoryJNDIName(String jMSConnectionFactoryJNDIName);

		void xsetJMSConnectionFactoryJNDIName(XmlString jMSConnectionFactoryJNDIName);

		boolean getDebugEnabled();

		XmlBoolean xgetDebugEnabled();

		void setDebugEnabled(boolean b);

		void xsetDebugEnabled(XmlBoolean debugEnabled);

		boolean getAsyncServiceTracingEnabled();

		XmlBoolean xgetAsyncServiceTracingEnabled();

		/**
		 * Only the tracing flag has isSet and unset methods, which marks its element as optional.
		 * Use isSetAsyncServiceTracingEnabled to tell a missing element apart from an explicit
		 * false.
		 */
		boolean isSetAsyncServiceTracingEnabled();

		void setAsyncServiceTracingEnabled(boolean b);

		void xsetAsyncServiceTracingEnabled(XmlBoolean asyncServiceTracingEnabled);

		void unsetAsyncServiceTracingEnabled();

		String getRepositoryRootDirectory();

		XmlString xgetRepositoryRootDirectory();

		void setRepositoryRootDirectory(String repositoryRootDirectory);

		void xsetRepositoryRootDirectory(XmlString repositoryRootDirectory);

		public static final class Factory {
			/**
			 * Creates a standalone configuration element that belongs to no document. A null
			 * options argument leaves the loader's defaults in place.
			 */
			public static AIConfiguration newInstance() {
				return (AIConfiguration) XmlBeans.getContextTypeLoader().newInstance(AIConfiguration.type, null);
			}

			public static AIConfiguration newInstance(XmlOptions options) {
				return (AIConfiguration) XmlBeans.getContextTypeLoader().newInstance(AIConfiguration.type, options);
			}

			/**
			 * The private constructor keeps this holder static-only.
			 */
			private Factory() {
			}
		}
	}

	/**
	 * newInstance returns an empty document. Each parse overload reads one kind of source (string,
	 * file, URL, byte stream, reader, DOM node or XMLInputStream) against
	 * AIConfigurationDocument.type, and each has a second form that takes XmlOptions.
	 */
	public static final class Factory {
		public static AIConfigurationDocument newInstance() {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument newInstance(XmlOptions options) {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().newInstance(AIConfigurationDocument.type, options);
		}

		/**
		 * Input that is not well-formed or cannot be loaded as this type raises XmlException. The
		 * file, URL, stream and reader forms can also raise IOException.
		 */
		public static AIConfigurationDocument parse(String xmlAsString) throws XmlException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(File xmlFile) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlFile, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(File xmlFile, XmlOptions options) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xmlFile, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(URL u) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(u, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(u, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(InputStream stream) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(stream, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(stream, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(Reader r) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(r, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(r, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(Node domNode) throws XmlException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(domNode, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(Node domNode, XmlOptions options) throws XmlException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(domNode, AIConfigurationDocument.type, options);
		}

		public static AIConfigurationDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xis, AIConfigurationDocument.type, null);
		}

		public static AIConfigurationDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return (AIConfigurationDocument) XmlBeans.getContextTypeLoader().parse(xis, AIConfigurationDocument.type, options);
		}

		/**
		 * Wraps the given stream so that its events are checked against the document type as they
		 * are read, instead of building a document first.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AIConfigurationDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AIConfigurationDocument.type, options);
		}

		private Factory() {
		}
	}
}
