/*
 * Binds an XML document whose root is a FromPartner element to typed XmlBeans objects. The outer
 * interface reaches that root through get, set and addNew. The nested FromPartner type reaches its
 * PartnerDescription child the same way, using the element type declared by
 * PartnerDescriptionDocument. Both Factory classes pass a SchemaType, resolved once through
 * TypeSystemHolder, to the context type loader and cast what it returns to the interface. Whole
 * documents come in through the parse overloads, while a lone FromPartner element can only be
 * created empty and then filled through its setters.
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

/**
 * Fields in an interface are implicitly static and final, so each type handle is resolved a single
 * time when the interface initializes, and every factory call reuses it.
 */
public interface FromPartnerDocument extends XmlObject {
	//(used by XmlBeans)
	SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
			.resolveHandle("frompartner1865doctype");

	/**
	 * Gets the "FromPartner" element
	 */
	FromPartnerDocument.FromPartner getFromPartner();

	/**
	 * Sets the "FromPartner" element
	 */
	void setFromPartner(FromPartnerDocument.FromPartner fromPartner);

	/**
	 * Appends and returns a new empty "FromPartner" element
	 */
	FromPartnerDocument.FromPartner addNewFromPartner();

	/**
	 * An XML FromPartner element.
	 *
	 * This is a complex type.
	 */
	public interface FromPartner extends XmlObject {
		//(used by XmlBeans)
		SchemaType type = (SchemaType) TypeSystemHolder.typeSystem
				.resolveHandle("frompartner3a8felemtype");

		PartnerDescriptionDocument.PartnerDescription getPartnerDescription();

		void setPartnerDescription(
				PartnerDescriptionDocument.PartnerDescription partnerDescription);

		/**
		 * Appends an empty PartnerDescription under this element and returns it for filling. Use
		 * it to build the child from scratch rather than passing an existing object to the setter.
		 */
		PartnerDescriptionDocument.PartnerDescription addNewPartnerDescription();

		/**
		 * Has no parse overloads, so a FromPartner read from XML comes from parsing the whole
		 * document and calling getFromPartner.
		 */
		public static final class Factory {
			public static FromPartnerDocument.FromPartner newInstance() {
				// The context type loader resolves types through the current thread's context
				// class loader, and null options select the loader's defaults.
				return (FromPartnerDocument.FromPartner) XmlBeans
						.getContextTypeLoader().newInstance(
								FromPartnerDocument.FromPartner.type, null);
			}

			public static FromPartnerDocument.FromPartner newInstance(
					XmlOptions options) {
				return (FromPartnerDocument.FromPartner) XmlBeans
						.getContextTypeLoader().newInstance(
								FromPartnerDocument.FromPartner.type, options);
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
		 * The new document has no root element yet; call addNewFromPartner or setFromPartner
		 * before serializing it.
		 */
		public static FromPartnerDocument newInstance() {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument newInstance(XmlOptions options) {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader()
					.newInstance(FromPartnerDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static FromPartnerDocument parse(String xmlAsString)
				throws XmlException {
			// The loader rejects input whose root element does not match this document type with
			// an XmlException, which is why the cast holds. It does not run full schema
			// validation, so call validate() on the result when the content must be checked.
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromPartnerDocument.type, null);
		}

		/**
		 * Like every two-argument overload here, this differs from its one-argument twin only in
		 * passing the caller's XmlOptions instead of null.
		 */
		public static FromPartnerDocument parse(String xmlAsString,
				XmlOptions options) throws XmlException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					xmlAsString, FromPartnerDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static FromPartnerDocument parse(File file) throws XmlException,
				IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(File file, XmlOptions options)
				throws XmlException, IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					file, FromPartnerDocument.type, options);
		}

		public static FromPartnerDocument parse(URL u) throws XmlException,
				IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					u, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(URL u, XmlOptions options)
				throws XmlException, IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					u, FromPartnerDocument.type, options);
		}

		public static FromPartnerDocument parse(InputStream is)
				throws XmlException, IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					is, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(InputStream is,
				XmlOptions options) throws XmlException, IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					is, FromPartnerDocument.type, options);
		}

		public static FromPartnerDocument parse(Reader r) throws XmlException,
				IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					r, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(Reader r, XmlOptions options)
				throws XmlException, IOException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					r, FromPartnerDocument.type, options);
		}

		public static FromPartnerDocument parse(Node node) throws XmlException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(Node node, XmlOptions options)
				throws XmlException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					node, FromPartnerDocument.type, options);
		}

		public static FromPartnerDocument parse(XMLInputStream xis)
				throws XmlException, XMLStreamException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromPartnerDocument.type, null);
		}

		public static FromPartnerDocument parse(XMLInputStream xis,
				XmlOptions options) throws XmlException, XMLStreamException {
			return (FromPartnerDocument) XmlBeans.getContextTypeLoader().parse(
					xis, FromPartnerDocument.type, options);
		}

		/**
		 * Wraps the stream so that events are checked against this document type as they are read,
		 * raising errors during reading instead of after a full parse.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							FromPartnerDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							FromPartnerDocument.type, options);
		}

		private Factory() {
		} // No instance
	}
}
