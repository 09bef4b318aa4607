/*
 * Represents an XML document whose root is a FromService element as typed XmlBeans objects. The
 * document interface gets, sets or appends that root. The nested FromService type does the same
 * for its single BusinessServiceDescription child, whose type is declared in
 * BusinessServiceDescriptionDocument. Instances come from the two Factory classes: each method
 * hands its input and a SchemaType, resolved once from TypeSystemHolder, to the thread's context
 * type loader and casts the returned object. Only the document-level Factory can parse existing
 * XML.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface FromServiceDocument extends XmlObject {
	//(used by XmlBeans)
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
			.resolveHandle("fromservice4d12doctype");

	/**
	 * Gets the "FromService" element
	 */
	FromServiceDocument.FromService getFromService();

	/**
	 * Sets the "FromService" element
	 */
	void setFromService(FromServiceDocument.FromService fromService);

	/**
	 * Appends and returns a new empty "FromService" element
	 */
	FromServiceDocument.FromService addNewFromService();

	/**
	 * An XML FromService element.
	 *
	 * This is a complex type.
	 */
	public interface FromService extends XmlObject {
		//(used by XmlBeans)
		SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
				.resolveHandle("fromservice7129elemtype");

		/**
		 * Reads the BusinessServiceDescription child of this FromService element through the type
		 * declared by BusinessServiceDescriptionDocument.
		 */
		BusinessServiceDescriptionDocument.BusinessServiceDescription getBusinessServiceDescription();

		void setBusinessServiceDescription(
				BusinessServiceDescriptionDocument.BusinessServiceDescription businessServiceDescription);

		/**
		 * Appends a fresh, empty BusinessServiceDescription child and returns it so the caller can
		 * fill it in place.
		 */
		BusinessServiceDescriptionDocument.BusinessServiceDescription addNewBusinessServiceDescription();

		/**
		 * Only newInstance is offered here; a FromService taken from existing XML comes from
		 * parsing a FromServiceDocument and calling getFromService.
		 */
		public static final class Factory {
			public static FromServiceDocument.FromService newInstance() {
				return (FromServiceDocument.FromService) XmlBeans
						.getContextTypeLoader().newInstance(
								FromServiceDocument.FromService.type, null);
			}

			/**
			 * XmlOptions passed here tune how the loader creates the instance; null in the
			 * overload above means defaults.
			 */
			public static FromServiceDocument.FromService newInstance(
					XmlOptions options) {
				return (FromServiceDocument.FromService) XmlBeans
						.getContextTypeLoader().newInstance(
								FromServiceDocument.FromService.type, options);
			}

			private Factory() {
			} //No instance
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Starts an empty document; it has no root element until addNewFromService or
		 * setFromService runs.
		 */
		public static FromServiceDocument newInstance() {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromServiceDocument.type, null);
		}

		public static FromServiceDocument newInstance(XmlOptions options) {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromServiceDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static FromServiceDocument parse(String xmlAsString)
				throws XmlException {
			// A root element other than FromService makes the loader throw XmlException.
			// Well-formed input with the right root is still not schema-validated until validate()
			// is called on the result.
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromServiceDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static FromServiceDocument parse(File file) throws XmlException,
				IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromServiceDocument.type, options);
		}

		public static FromServiceDocument parse(URL u) throws XmlException,
				IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					u, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					u, FromServiceDocument.type, options);
		}

		public static FromServiceDocument parse(InputStream is)
				throws XmlException, IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					is, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					is, FromServiceDocument.type, options);
		}

		public static FromServiceDocument parse(Reader r) throws XmlException,
				IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					r, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					r, FromServiceDocument.type, options);
		}

		/**
		 * Builds the bean tree from an existing DOM node instead of text, with the same
		 * root-element check as the text overloads.
		 */
		public static FromServiceDocument parse(Node node) throws XmlException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromServiceDocument.type, options);
		}

		/**
		 * Reads events from the XmlBeans XMLInputStream streaming interface, so failures of that
		 * stream surface as XMLStreamException as well as XmlException.
		 */
		public static FromServiceDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromServiceDocument.type, null);
		}

		public static FromServiceDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (FromServiceDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromServiceDocument.type, options);
		}

		/**
		 * Returns a stream wrapping the given one that checks each event against
		 * FromServiceDocument's type as it is pulled, reporting invalid content during reading.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							FromServiceDocument.type, null);
		}

		/**
		 * Same wrapping as the overload above, with the caller's XmlOptions used in place of the
		 * defaults.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							FromServiceDocument.type, options);
		}

		/**
		 * Private so this static-only class is never instantiated.
		 */
		private Factory() {
		} // No instance
	}
}
