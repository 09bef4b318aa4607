/*
 * Gives typed XmlBeans access to a document whose root element, InResponseTo, is a complex element
 * holding an ActionIdentity child, rather than plain text. The document-level Factory creates an
 * empty document, parses one from many kinds of source, or wraps a stream for validation, always
 * passing the document type below to the context type loader. The nested InResponseTo interface
 * has its own type constant and a smaller Factory that only creates standalone elements. A
 * document is built by calling addNewInResponseTo and then addNewActionIdentity on the returned
 * element. After a parse, the content is reached through getInResponseTo and getActionIdentity.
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
 * An XML document type.
 * Localname: InResponseTo
 * Java type: com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument
 */
public interface InResponseToDocument extends XmlObject
{
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory
	{
		/**
		 * Creates an empty document with no InResponseTo element yet. Until addNewInResponseTo or
		 * setInResponseTo is called, getInResponseTo has nothing to return.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument newInstance()
		{
			// The loader returns a plain XmlObject for the document type. The cast turns it into
			// this interface so that the element accessors become available.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		/**
		 * Same as the no-argument form, with caller options passed through. A null value gives the
		 * no-argument behaviour.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument newInstance(XmlOptions options)
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(String xmlAsString) throws XmlException
		{
			// The string must be a complete XML document whose root is InResponseTo. Malformed
			// markup fails with XmlException and yields no object.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		/**
		 * String parse with options handed unchanged to the loader.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(String xmlAsString, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(File file) throws XmlException, IOException
		{
			// The file is opened and read inside the loader. IOException signals read trouble, and
			// XmlException signals unparseable content.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		/**
		 * File parse with options. Null options match the single-argument form.
		 */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(File file, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param u the URL from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(URL u) throws XmlException, IOException
		{
			// Fetches and parses the content behind the URL within this call, so network failures
			// show up as IOException.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(URL u, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(InputStream is) throws XmlException, IOException
		{
			// The stream is passed through without being closed here. The caller still owns it
			// after the call returns.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(Reader r) throws XmlException, IOException
		{
			// Takes characters that are already decoded. The Reader's creator fixes the charset,
			// not the XML declaration.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param node the Node to use as the root of a DOM tree against which to parse an xml document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(Node node) throws XmlException
		{
			// Builds the typed document from a DOM node already in memory, so only XmlException
			// can arise.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(Node node, XmlOptions options) throws XmlException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/** @param xis the XMLInputStream to use as the source for constructing the document */
		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			// Builds the document from XMLInputStream events. Stream failures and content failures
			// use different exception types.
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument)
					XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/**
		 * Returns a stream wrapper that checks events against the document type as they are read,
		 * instead of producing a document.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.type, options);
		}

		/**
		 * Private constructor: the document Factory is a static-only holder.
		 */
		private Factory()
		{
		} // No instance of this class allowed
	}

	/**
	 * Document-level type, resolved once by handle from TypeSystemHolder. It differs from the
	 * element type declared inside InResponseTo, and the document Factory passes only this one to
	 * the loader.
	 */
	SchemaType type = (SchemaType)
			TypeSystemHolder.typeSystem.resolveHandle("inresponsetod21adoctype");

	/**
	 * Gets the "InResponseTo" element
	 */
	com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo getInResponseTo();

	/**
	 * Sets the "InResponseTo" element
	 */
	void setInResponseTo(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo inResponseTo);

	/**
	 * Appends and returns a new empty "InResponseTo" element
	 */
	com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo addNewInResponseTo();

	/**
	 * An XML InResponseTo element.
	 */
	public interface InResponseTo extends XmlObject
	{
		/**
		 * Element-level type for the content of InResponseTo itself. Only the nested Factory uses
		 * it. Passing it where the document type is expected would produce an element where a
		 * document was wanted.
		 */
		SchemaType type = (SchemaType)
				TypeSystemHolder.typeSystem.resolveHandle("inresponseto8b7delemtype");

		/**
		 * Gets the "ActionIdentity" element
		 */
		com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity getActionIdentity();

		/**
		 * Sets the "ActionIdentity" element
		 */
		void setActionIdentity(com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity actionIdentity);

		/**
		 * Appends and returns a new empty "ActionIdentity" element
		 */
		com.bea.wli.rosettanet11.serviceHeader.ActionIdentityDocument.ActionIdentity addNewActionIdentity();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */
		final class Factory
		{
			/**
			 * Creates a free-standing InResponseTo element that belongs to no document. To place
			 * one into a document, hand it to setInResponseTo.
			 */
			public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo newInstance()
			{
				// Uses the element type from this nested interface, so the result is an element
				// rather than a document of the outer type.
				return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)
						XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo.type, null);
			}

			/**
			 * Element creation with caller options. Null gives the same result as the overload
			 * above.
			 */
			public static com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo newInstance(XmlOptions options)
			{
				// Same loader call as above, with the options forwarded unchanged.
				return (com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo)
						XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.rosettanet11.serviceHeader.InResponseToDocument.InResponseTo.type, options);
			}

			/**
			 * This nested Factory has no parse overloads. Reading an InResponseTo from XML
			 * therefore goes through the document Factory and then getInResponseTo.
			 */
			private Factory()
			{
			} // No instance of this class allowed
		}
	}
}
