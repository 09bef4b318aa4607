/*
 * Models an XML element holding authentication settings for a file transfer. The element has two
 * optional children: a service account reference and an id/password pair. Each child has get,
 * isSet, set, addNew and unset accessors. The static type field is resolved once from the type
 * system visible to this interface's class loader. Every Factory method hands that type to the
 * context type loader, which builds or parses an instance of this schema type that the method
 * casts back. Callers get instances through Factory and then read or change the two children
 * through the accessors.
 */
package com.bea.wli.sb.transports.ftp;

import com.bea.wli.sb.reference.ServiceAccountRef;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface FileTransferAuthInfo extends XmlObject {
	/**
	 * Evaluated once, when the interface is first initialized. The resolved schema type is shared
	 * by every Factory method below, so all created or parsed objects are checked against this one
	 * type.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			FileTransferAuthInfo.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0")
			.resolveHandle("filetransferauthinfo2355type");

	/**
	 * Reads the serviceAccount child element; use isSetServiceAccount to tell an absent element
	 * from a present one before relying on the result.
	 */
	ServiceAccountRef getServiceAccount();

	boolean isSetServiceAccount();

	/**
	 * Replaces the content of the serviceAccount child with the given reference, creating the
	 * element if it is not already present.
	 */
	void setServiceAccount(ServiceAccountRef serviceAccountRef);

	/**
	 * Creates an empty serviceAccount child and returns it so the caller can fill it in place,
	 * instead of building a reference separately and passing it to setServiceAccount.
	 */
	ServiceAccountRef addNewServiceAccount();

	/**
	 * Removes the serviceAccount child so that isSetServiceAccount reports false afterwards.
	 */
	void unsetServiceAccount();

	/**
	 * The idPassword child is the second way to carry credentials; its id and password strings are
	 * reached through the returned FileTransferAuthInfoIdPassword.
	 */
	FileTransferAuthInfoIdPassword getIdPassword();

	boolean isSetIdPassword();

	void setIdPassword(FileTransferAuthInfoIdPassword authInfoIdPassword);

	/**
	 * Appends a fresh idPassword child whose id and password are both unset until the caller sets
	 * them on the returned object.
	 */
	FileTransferAuthInfoIdPassword addNewIdPassword();

	void unsetIdPassword();

	/**
	 * Every method delegates to the context type loader with FileTransferAuthInfo.type; the
	 * overloads differ only in input source and in whether XmlOptions are passed, and a null
	 * XmlOptions means the loader's defaults.
	 */
	public static final class Factory {
		public static FileTransferAuthInfo newInstance() {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo newInstance(XmlOptions xmloptions) {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferAuthInfo.type, xmloptions);
		}

		/**
		 * The string is the XML text itself, not a file name or path; text that is not well-formed
		 * XML raises XmlException.
		 */
		public static FileTransferAuthInfo parse(java.lang.String s)
				throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					s, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(java.lang.String s,
				XmlOptions xmloptions) throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					s, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(File file) throws XmlException,
				IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					file, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(File file, XmlOptions xmloptions)
				throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					file, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(java.net.URL url)
				throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					url, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(java.net.URL url,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					url, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(InputStream inputstream)
				throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					inputstream, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(InputStream inputstream,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					inputstream, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(Reader reader) throws XmlException,
				IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					reader, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(Reader reader, XmlOptions xmloptions)
				throws XmlException, IOException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					reader, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(XMLStreamReader xmlstreamreader)
				throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					xmlstreamreader, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(
				XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
				throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					xmlstreamreader, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(Node node) throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					node, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(Node node, XmlOptions xmloptions)
				throws XmlException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					node, FileTransferAuthInfo.type, xmloptions);
		}

		public static FileTransferAuthInfo parse(XMLInputStream xmlinputstream)
				throws XmlException, XMLStreamException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					xmlinputstream, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfo parse(XMLInputStream xmlinputstream,
				XmlOptions xmloptions) throws XmlException, XMLStreamException {
			return (FileTransferAuthInfo) XmlBeans.getContextTypeLoader().parse(
					xmlinputstream, FileTransferAuthInfo.type, xmloptions);
		}

		/**
		 * Wraps the given event stream so that events are validated against
		 * FileTransferAuthInfo.type as the caller reads them.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferAuthInfo.type, (XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream, XmlOptions xmloptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferAuthInfo.type, xmloptions);
		}

		/**
		 * Private so that Factory is used only through its static methods.
		 */
		private Factory() {
		}
	}
}
