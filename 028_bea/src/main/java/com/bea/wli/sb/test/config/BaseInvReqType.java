/*
 * Defines a schema-bound XML value that holds an ordered, repeatable list of AttachmentType
 * children, plus static helpers that create or parse it. sizeOfAttachmentArray gives the bound for
 * indexed access: the single-entry get and set take positions from 0 to size minus 1. The
 * whole-array forms read or replace the list in one call. insertNewAttachment and addNewAttachment
 * create entries and return them for the caller to fill. As with the other config types, the type
 * constant is resolved once, and every Factory method passes it, with null or caller options, to
 * the context type loader.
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

public interface BaseInvReqType extends XmlObject {
	/**
	 * Uses the same named type system as the other config types here, but a different handle, so
	 * this interface binds to its own schema type.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(
					BaseInvReqType.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
			.resolveHandle("baseinvreqtype1622type");

	/**
	 * Returns every entry in document order. An instance with no attachments gives a zero-length
	 * array.
	 */
	AttachmentType[] getAttachmentArray();

	/**
	 * Index i must lie between 0 and sizeOfAttachmentArray() minus 1. For example, with 3 entries
	 * the valid values are 0, 1 and 2.
	 */
	AttachmentType getAttachmentArray(int i);

	/**
	 * Upper bound for the indexed methods. Loop from 0 while the index is below this value.
	 */
	int sizeOfAttachmentArray();

	/**
	 * Replaces the whole list with the given entries in array order. Afterwards,
	 * sizeOfAttachmentArray() equals the array length.
	 */
	void setAttachmentArray(AttachmentType[] attachmentType);

	/**
	 * Overwrites the entry at position i. The size does not change, so the entry at i must already
	 * exist.
	 */
	void setAttachmentArray(int i, AttachmentType attachmentType);

	/**
	 * Inserts an empty entry at position i and returns it, and later entries shift up. For
	 * example, with 2 entries, insertNewAttachment(1) gives 3 entries, and the old entry at 1
	 * moves to 2.
	 */
	AttachmentType insertNewAttachment(int i);

	/**
	 * Appends an empty entry after the last one and returns it. Its index equals the size before
	 * the call, so with 4 entries the new one sits at 4.
	 */
	AttachmentType addNewAttachment();

	/**
	 * Deletes the entry at i and shifts later entries down by one. An index saved before the call
	 * may then point at a different entry.
	 */
	void removeAttachment(int i);

	/**
	 * Each method passes BaseInvReqType.type, with null for default options or the caller's
	 * XmlOptions, to the context type loader and casts the result back.
	 */
	public static final class Factory {
		/**
		 * A fresh instance has no attachments, so sizeOfAttachmentArray() returns 0 until an entry
		 * is added.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType newInstance() {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Parses the string as this type. Malformed XML raises XmlException.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				java.lang.String xmlAsString) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * IOException signals failure to read the file, and XmlException signals content that
		 * cannot be parsed.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(File file)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				File file, XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Reads from the URL before parsing, so the call waits on that access.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(URL u)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(URL u,
				XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Takes raw bytes, so the encoding comes from the XML declaration or the options.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				InputStream is) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				InputStream is, XmlOptions options) throws XmlException,
				IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Takes characters that the Reader has already decoded.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(Reader r)
				throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(Reader r,
				XmlOptions options) throws XmlException, IOException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Takes input from a StAX pull reader.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				XMLStreamReader sr) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				XMLStreamReader sr, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Takes input from an existing DOM node.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(Node node)
				throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				Node node, XmlOptions options) throws XmlException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Stream-level errors surface as XMLStreamException, separately from XmlException.
		 */
		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static com.bea.wli.sb.test.config.BaseInvReqType parse(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return (com.bea.wli.sb.test.config.BaseInvReqType) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Returns a wrapped stream that checks events against this type as they are read, instead
		 * of building an object.
		 */
		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis) throws XmlException, XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							null);
		}

		public static XMLInputStream newValidatingXMLInputStream(
				XMLInputStream xis, XmlOptions options) throws XmlException,
				XMLStreamException {
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(xis,
							com.bea.wli.sb.test.config.BaseInvReqType.type,
							options);
		}

		/**
		 * Private, so the class exists only for its static methods.
		 */
		private Factory() {
		}
	}
}
