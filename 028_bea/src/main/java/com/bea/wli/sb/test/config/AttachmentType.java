package com.bea.wli.sb.test.config;

import java.io.IOException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An attachment: zero or more header elements, ordered and indexed from zero, plus an optional
 * content element of type AttchmentContentType. Indexes shift on insert and remove. With three
 * headers, insertNewHeader(1) makes the new header second, the old second and third move to 2 and
 * 3, and sizeOfHeaderArray goes from 3 to 4. A following removeHeader(0) moves every remaining
 * header down by one. setHeaderArray replaces the whole list in one call. Check isSetContent
 * before relying on getContent.
 */
public interface AttachmentType extends XmlObject
{
	/**
	 * Resolved from the same schema type system as the other types in this package, through this
	 * interface's own class loader.
	 */
	public static final SchemaType		type  = (SchemaType)XmlBeans.typeSystemForClassLoader(
																   AttachmentType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
																    .resolveHandle("attachmenttype3bc7type");

	/**
	 * Gets array of all "header" elements
	 */
	com.bea.wli.sb.test.config.AttachmentType.Header[] getHeaderArray();

	/**
	 * Gets ith "header" element
	 */
	com.bea.wli.sb.test.config.AttachmentType.Header getHeaderArray(int i);

	/**
	 * Returns number of "header" element
	 */
	int sizeOfHeaderArray();

	/**
	 * Sets array of all "header" element
	 */
	void setHeaderArray(com.bea.wli.sb.test.config.AttachmentType.Header[] headerArray);

	/**
	 * Sets ith "header" element
	 */
	void setHeaderArray(int i, com.bea.wli.sb.test.config.AttachmentType.Header header);

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "header" element
	 */
	com.bea.wli.sb.test.config.AttachmentType.Header insertNewHeader(int i);

	/**
	 * Appends and returns a new empty value (as xml) as the last "header" element
	 */
	com.bea.wli.sb.test.config.AttachmentType.Header addNewHeader();

	/**
	 * Removes the ith "header" element
	 */
	void removeHeader(int i);

	/**
	 * Gets the "content" element
	 */
	com.bea.wli.sb.test.config.AttchmentContentType getContent();

	/**
	 * True if has "content" element
	 */
	boolean isSetContent();

	/**
	 * Sets the "content" element
	 */
	void setContent(com.bea.wli.sb.test.config.AttchmentContentType content);

	/**
	 * Appends and returns a new empty "content" element
	 */
	com.bea.wli.sb.test.config.AttchmentContentType addNewContent();

	/**
	 * Unsets the "content" element
	 */
	void unsetContent();

	/**
	 * The type of a "header" element.
	 */
	public interface Header extends XmlObject
	{
		/**
		 * Header has its own handle in that type system, so a Header is typed separately from
		 * AttachmentType. Its name and value are both optional strings. isSet tells an absent
		 * element from an empty one, and unset removes the element.
		 */
		public static final SchemaType		type  = (SchemaType)XmlBeans.typeSystemForClassLoader(
																	    AttachmentType.Header.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296")
																	     .resolveHandle("header487eelemtype");

		/**
		 * Gets the "name" element
		 */
		java.lang.String getName();

		/**
		 * Gets (as xml) the "name" element
		 */
		org.apache.xmlbeans.XmlString xgetName();

		/**
		 * True if has "name" element
		 */
		boolean isSetName();

		/**
		 * Sets the "name" element
		 */
		void setName(java.lang.String name);

		/**
		 * Sets (as xml) the "name" element
		 */
		void xsetName(org.apache.xmlbeans.XmlString name);

		/**
		 * Unsets the "name" element
		 */
		void unsetName();

		/**
		 * Gets the "value" element
		 */
		java.lang.String getValue();

		/**
		 * Gets (as xml) the "value" element
		 */
		org.apache.xmlbeans.XmlString xgetValue();

		/**
		 * True if has "value" element
		 */
		boolean isSetValue();

		/**
		 * Sets the "value" element
		 */
		void setValue(java.lang.String value);

		/**
		 * Sets (as xml) the "value" element
		 */
		void xsetValue(org.apache.xmlbeans.XmlString value);

		/**
		 * Unsets the "value" element
		 */
		void unsetValue();

		/**
		 * A factory class with static methods for creating instances
		 * of this type.
		 */

		public static final class Factory
		{
			/**
			 * Header's Factory offers only newInstance and no parse methods, so a header cannot be
			 * parsed on its own. Inside an attachment, addNewHeader or insertNewHeader create one
			 * in place. One made here stands alone until it is passed to setHeaderArray.
			 */
			public static com.bea.wli.sb.test.config.AttachmentType.Header newInstance()
			{
				return (com.bea.wli.sb.test.config.AttachmentType.Header) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AttachmentType.Header.type, null);
			}

			/**
			 * Null options, as passed by the no-argument form, mean defaults.
			 */
			public static com.bea.wli.sb.test.config.AttachmentType.Header newInstance(XmlOptions options)
			{
				return (com.bea.wli.sb.test.config.AttachmentType.Header) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AttachmentType.Header.type, options);
			}

			/**
			 * Private so the class only holds static helpers.
			 */
			private Factory()
			{
			}
		}

	}

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory
	{
		/**
		 * The new attachment has no child elements: sizeOfHeaderArray is 0 and isSetContent is
		 * false until something is added.
		 */
		public static com.bea.wli.sb.test.config.AttachmentType newInstance()
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType newInstance(XmlOptions options)
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().newInstance(com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied string.
		 */
		public static com.bea.wli.sb.test.config.AttachmentType parse(java.lang.String xmlAsString)
				throws XmlException
		{
			// Parses XML text already in memory; only XmlException is declared because no I/O
			// happens.
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.lang.String xmlAsString, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(xmlAsString, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		/**
		 * Parses out an instance of this type from the supplied file.
		 */
		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.File file)
				throws XmlException, IOException
		{
			// The file, URL, InputStream and Reader overloads may also throw IOException when the
			// source cannot be read.
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.File file, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(file, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.net.URL u)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.net.URL u, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(u, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.InputStream is)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.InputStream is, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(is, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.Reader r)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(java.io.Reader r, XmlOptions options)
				throws XmlException, IOException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(r, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(javax.xml.stream.XMLStreamReader sr)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(sr, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(org.w3c.dom.Node node)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(org.w3c.dom.Node node, XmlOptions options)
				throws XmlException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(node, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		/**
		 * Uses the XMLBeans-specific XMLInputStream rather than javax.xml.stream; that stream's
		 * own failures surface as XMLStreamException.
		 */
		public static com.bea.wli.sb.test.config.AttachmentType parse(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static com.bea.wli.sb.test.config.AttachmentType parse(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return (com.bea.wli.sb.test.config.AttachmentType) XmlBeans.getContextTypeLoader().parse(xis, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		/**
		 * Returns a stream that checks events against type as they are read, without building an
		 * AttachmentType.
		 */
		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AttachmentType.type, null);
		}

		public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
				throws XmlException, XMLStreamException
		{
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, com.bea.wli.sb.test.config.AttachmentType.type, options);
		}

		/**
		 * Private so the class stays a holder of static methods.
		 */
		private Factory()
		{
		}
	}

}
