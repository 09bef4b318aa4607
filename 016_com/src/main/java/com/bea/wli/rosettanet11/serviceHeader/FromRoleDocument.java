/*
 * Maps an XML document whose root is a FromRole element onto XmlBeans interfaces. The document
 * interface exposes that root through get, set and addNew. The nested FromRole type in turn
 * exposes one PartnerRoleDescription child, typed by PartnerRoleDescriptionDocument. Every Factory
 * method forwards its input and the matching SchemaType, looked up once from TypeSystemHolder by
 * handle, to the thread's context type loader and casts the result. Parsing applies only to the
 * document, so FromRole values are either created empty or obtained from a parsed document.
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

public interface FromRoleDocument extends XmlObject {
	//(used by XmlBeans)
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
			.resolveHandle("fromrolee679doctype");

	/**
	 * Gets the "FromRole" element
	 */
	FromRoleDocument.FromRole getFromRole();

	/**
	 * Sets the "FromRole" element
	 */
	void setFromRole(FromRoleDocument.FromRole fromRole);

	/**
	 * Appends and returns a new empty "FromRole" element
	 */
	FromRoleDocument.FromRole addNewFromRole();

	/**
	 * An XML FromRole element.
	 *
	 * This is a complex type.
	 */
	public interface FromRole extends XmlObject {
		//(used by XmlBeans)
		SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
				.resolveHandle("fromrole1c1delemtype");

		/**
		 * Returns the PartnerRoleDescription child of this FromRole element; its type comes from
		 * PartnerRoleDescriptionDocument rather than being declared here.
		 */
		PartnerRoleDescriptionDocument.PartnerRoleDescription getPartnerRoleDescription();

		/**
		 * Puts the given PartnerRoleDescription in place as this element's child; use
		 * addNewPartnerRoleDescription instead to start from an empty one.
		 */
		void setPartnerRoleDescription(
				PartnerRoleDescriptionDocument.PartnerRoleDescription partnerRoleDescription);

		PartnerRoleDescriptionDocument.PartnerRoleDescription addNewPartnerRoleDescription();

		/**
		 * Creates standalone FromRole elements only; to read one from XML, parse a
		 * FromRoleDocument and call getFromRole.
		 */
		public static final class Factory {
			public static FromRoleDocument.FromRole newInstance() {
				return (FromRoleDocument.FromRole) XmlBeans
						.getContextTypeLoader().newInstance(
								FromRoleDocument.FromRole.type, null);
			}

			public static FromRoleDocument.FromRole newInstance(
					XmlOptions options) {
				return (FromRoleDocument.FromRole) XmlBeans
						.getContextTypeLoader().newInstance(
								FromRoleDocument.FromRole.type, options);
			}

			/**
			 * The private constructor stops anyone from instantiating this class, whose methods
			 * are all static.
			 */
			private Factory() {
			} //No instance
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Returns a document with no FromRole root; one must be added before the document holds
		 * any content.
		 */
		public static FromRoleDocument newInstance() {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromRoleDocument.type, null);
		}

		public static FromRoleDocument newInstance(XmlOptions options) {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromRoleDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static FromRoleDocument parse(String xmlAsString)
				throws XmlException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromRoleDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static FromRoleDocument parse(File file) throws XmlException,
				IOException {
			// Can fail with IOException when the file cannot be opened or read. It can also fail
			// with XmlException when the content is not well-formed XML or its root is not
			// FromRole.
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromRoleDocument.type, options);
		}

		/**
		 * Resolves and reads the URL through the loader, so connection or resource errors reach
		 * the caller as IOException.
		 */
		public static FromRoleDocument parse(URL u) throws XmlException,
				IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(u,
					FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(u,
					FromRoleDocument.type, options);
		}

		/**
		 * The stream supplies raw bytes, so the parser takes the character encoding from the XML
		 * itself.
		 */
		public static FromRoleDocument parse(InputStream is)
				throws XmlException, IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(is,
					FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(InputStream is, XmlOptions options)
				throws XmlException, IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(is,
					FromRoleDocument.type, options);
		}

		/**
		 * A Reader delivers characters that are already decoded, so decoding depends on how the
		 * caller built the Reader.
		 */
		public static FromRoleDocument parse(Reader r) throws XmlException,
				IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(r,
					FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(r,
					FromRoleDocument.type, options);
		}

		public static FromRoleDocument parse(Node node) throws XmlException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromRoleDocument.type, options);
		}

		public static FromRoleDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromRoleDocument.type, null);
		}

		public static FromRoleDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (FromRoleDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromRoleDocument.type, options);
		}

		/**
		 * Validates on the fly: the returned stream checks each event against FromRoleDocument's
		 * type while the caller reads it, and null options mean defaults.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, FromRoleDocument.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis, FromRoleDocument.type,
							options);
		}

		private Factory() {
		} // No instance
	}
}
