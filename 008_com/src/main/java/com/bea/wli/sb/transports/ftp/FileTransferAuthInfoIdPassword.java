/*
 * Models the id/password element used as the credential child of FileTransferAuthInfo. Each of the
 * two strings has two ways to read and write it. The plain get and set use Java String values. The
 * x-prefixed xget and xset use the XmlString wrapper, which keeps the schema typing of the
 * element. isSet and unset control whether each element is present at all. Factory follows the
 * same pattern as the other types in this package: each method passes this interface's resolved
 * schema type to the context type loader and casts the result. An empty instance is usually
 * obtained through FileTransferAuthInfo.addNewIdPassword or through Factory.newInstance.
 */
package com.bea.wli.sb.transports.ftp;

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

public interface FileTransferAuthInfoIdPassword extends XmlObject {
	/**
	 * Resolved once when the interface is first initialized, from the same type system as
	 * FileTransferAuthInfo, so a parent and its idPassword child come from one schema.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			FileTransferAuthInfoIdPassword.class.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.sEF9937CBBF96136D99F92F00DA912AC0")
			.resolveHandle("filetransferauthinfoidpassword3a9ftype");

	/**
	 * Returns the id as a plain Java string; call isSetId first to tell an absent id element from
	 * one that is present.
	 */
	java.lang.String getId();

	/**
	 * Returns the id as an XmlString, which gives access to the schema-typed value rather than
	 * just its text; use this or xsetId when the typed value matters.
	 */
	org.apache.xmlbeans.XmlString xgetId();

	boolean isSetId();

	/**
	 * Sets the id from a plain string, creating the id element if it was absent, after which
	 * isSetId reports true.
	 */
	void setId(java.lang.String s);

	/**
	 * Typed counterpart of setId: takes the value from an XmlString instead of a plain string.
	 */
	void xsetId(org.apache.xmlbeans.XmlString xmlstring);

	/**
	 * Removes the id element entirely, which is different from setting it to an empty string:
	 * after this isSetId reports false.
	 */
	void unsetId();

	/**
	 * Password counterpart of getId; behaves the same way for the password element.
	 */
	java.lang.String getPassword();

	/**
	 * Typed read of the password, mirroring xgetId.
	 */
	org.apache.xmlbeans.XmlString xgetPassword();

	boolean isSetPassword();

	/**
	 * Sets the password text, creating the element if needed; the value is held in the XML store
	 * as given, with no transformation in this interface.
	 */
	void setPassword(java.lang.String s);

	void xsetPassword(org.apache.xmlbeans.XmlString xmlstring);

	/**
	 * Removes the password element so that isSetPassword reports false.
	 */
	void unsetPassword();

	/**
	 * Same delegation pattern as FileTransferAuthInfo.Factory, but bound to
	 * FileTransferAuthInfoIdPassword.type, so parsed input must match the id/password element
	 * type.
	 */
	public static final class Factory {
		public static FileTransferAuthInfoIdPassword newInstance() {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferAuthInfoIdPassword.type,
							(XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword newInstance(
				XmlOptions xmloptions) {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.newInstance(FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		/**
		 * Parses XML text, not a path; malformed input raises XmlException.
		 */
		public static FileTransferAuthInfoIdPassword parse(java.lang.String s)
				throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(s, FileTransferAuthInfoIdPassword.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(java.lang.String s,
				XmlOptions xmloptions) throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(s, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(File file)
				throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(file, FileTransferAuthInfoIdPassword.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(File file,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(file, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(java.net.URL url)
				throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(url, FileTransferAuthInfoIdPassword.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(java.net.URL url,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(url, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(InputStream inputstream)
				throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(inputstream, FileTransferAuthInfoIdPassword.type,
							(XmlOptions) null);
		}

		/**
		 * The stream is read as XML bytes, and I/O failures surface as IOException alongside
		 * XmlException.
		 */
		public static FileTransferAuthInfoIdPassword parse(
				InputStream inputstream, XmlOptions xmloptions) throws XmlException,
				IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(inputstream, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(Reader reader)
				throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(reader, FileTransferAuthInfoIdPassword.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(Reader reader,
				XmlOptions xmloptions) throws XmlException, IOException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(reader, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(
				XMLStreamReader xmlstreamreader) throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(xmlstreamreader, FileTransferAuthInfoIdPassword.type,
							(XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(
				XMLStreamReader xmlstreamreader, XmlOptions xmloptions)
				throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(xmlstreamreader, FileTransferAuthInfoIdPassword.type,
							xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(Node node)
				throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(node, FileTransferAuthInfoIdPassword.type, (XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(Node node,
				XmlOptions xmloptions) throws XmlException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(node, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		public static FileTransferAuthInfoIdPassword parse(
				XMLInputStream xmlinputstream) throws XmlException,
				XMLStreamException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(xmlinputstream, FileTransferAuthInfoIdPassword.type,
							(XmlOptions) null);
		}

		public static FileTransferAuthInfoIdPassword parse(
				XMLInputStream xmlinputstream, XmlOptions xmloptions)
				throws XmlException, XMLStreamException {
			return (FileTransferAuthInfoIdPassword) XmlBeans.getContextTypeLoader()
					.parse(xmlinputstream, FileTransferAuthInfoIdPassword.type,
							xmloptions);
		}

		/**
		 * Returns a stream that validates events against the id/password schema type while they
		 * are being read.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferAuthInfoIdPassword.type,
					(XmlOptions) null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xmlinputstream, XmlOptions xmloptions)
				throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xmlinputstream, FileTransferAuthInfoIdPassword.type, xmloptions);
		}

		/**
		 * Private so that this helper class is never instantiated.
		 */
		private Factory() {
		}
	}
}
