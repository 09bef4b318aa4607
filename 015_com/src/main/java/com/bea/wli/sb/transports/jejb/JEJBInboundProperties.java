/*
 * Declares the XmlBeans-typed view of the JEJB inbound transport configuration; the interface's
 * own accessors all concern a single optional transaction attribute whose values come from
 * TxAttributeChoice. The static type field is resolved once, when the interface initializes. It
 * takes the class loader of this interface's Class object, cached in JEJBInboundPropertiesClasses,
 * loads the named schema type system through it, and looks up this type's handle. The nested
 * Factory builds, parses or validates through the context type loader, passing that type to every
 * call so results can be cast to this interface. Every overload without an options argument passes
 * null, so library defaults apply.
 */
package com.bea.wli.sb.transports.jejb;

import org.apache.xmlbeans.XmlObject;

/**
 * XMLObject representing the inbound transport specific configuration for JEJB.
 */
public interface JEJBInboundProperties extends XmlObject {
	/** {@link org.apache.xmlbeans.SchemaType } for this type */
	public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) org.apache.xmlbeans.XmlBeans
			.typeSystemForClassLoader(
					(JEJBInboundPropertiesClasses.inboundPropertiesClass != null ? JEJBInboundPropertiesClasses.inboundPropertiesClass
							: (JEJBInboundPropertiesClasses.inboundPropertiesClass = JEJBInboundPropertiesClasses
									.classForName("com.bea.wli.sb.transports.jejb.JEJBInboundProperties"))).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D").resolveHandle("jejbinboundproperties45catype");

	/**
	 * get the enumeration value for the tx attribute {@link TxAttributeChoice}
	 */
	public TxAttributeChoice.Enum getTxAttribute();

	/**
	 * Get the tx attribute as an instance of {@link TxAttributeChoice}
	 */
	public TxAttributeChoice xgetTxAttribute();

	/**
	 * Returns true if the tx attribute has been set. 
	 */
	public boolean isSetTxAttribute();

	/**
	 * Set the tx attribute 
	 * @param txAttribute : the new value to be set.
	 */
	public void setTxAttribute(TxAttributeChoice.Enum txAttribute);

	/**
	 * Set the tx attribute
	 * @param txAttribute : the new value to be set.
	 */
	public void xsetTxAttribute(TxAttributeChoice txAttribute);

	/** Unsets the transaction attribute. */
	public void unsetTxAttribute();

	/** Factory to encapsulate different ways for creating an instance of this XmlObject */
	public static final class Factory {
		/**
		 * Builds a new, empty instance of this type; the tx attribute starts out unset and can be
		 * filled in afterwards with setTxAttribute.
		 */
		public static JEJBInboundProperties newInstance() {
			return (JEJBInboundProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.transports.jejb.JEJBInboundProperties.type, (org.apache.xmlbeans.XmlOptions) null);
		}

		/**
		 * Like the no-argument form, but the caller's XmlOptions steer creation; passing null here
		 * gives exactly what newInstance() gives.
		 */
		public static JEJBInboundProperties newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (JEJBInboundProperties) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance(
					com.bea.wli.sb.transports.jejb.JEJBInboundProperties.type, options);
		}

		/**
		 * Private so Factory is never instantiated; it serves only as a holder for static creation
		 * and parsing methods.
		 */
		private Factory() {
		} // No instance
		
		/**
		 * Parses XML text as this type; malformed text is reported as XmlException, and the cast
		 * relies on the loader returning an object of the requested type.
		 */
		public static JEJBInboundProperties parse(java.lang.String xmlAsString)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            xmlAsString, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * Text variant that hands the caller's XmlOptions to the loader instead of null.
			   */
			  public static JEJBInboundProperties parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            xmlAsString, 
			            type, 
			            options );
			    }
			  /**
			   * Reads the whole file and parses it; read failures come out as IOException and bad
			   * XML as XmlException.
			   */
			  public static JEJBInboundProperties parse(java.io.File file)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            file, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * File variant that passes the caller's options through.
			   */
			  public static JEJBInboundProperties parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            file, 
			            type, 
			            options );
			    }
			  /**
			   * Opens the URL and parses what it returns, so connection or read failures surface
			   * as IOException.
			   */
			  public static JEJBInboundProperties parse(java.net.URL u)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            u, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * URL variant with caller options.
			   */
			  public static JEJBInboundProperties parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			        org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            u, 
			            type, 
			            options );
			    }
			  /**
			   * Parses raw bytes, leaving character decoding to the XML parser, unlike the Reader
			   * overloads, which receive characters that are already decoded.
			   */
			  public static JEJBInboundProperties parse(java.io.InputStream is)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            is, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * InputStream variant with caller options.
			   */
			  public static JEJBInboundProperties parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            is, 
			            type, 
			            options );
			    }
			  /**
			   * Parses characters supplied by the caller's Reader, whose own decoding is used as
			   * given.
			   */
			  public static JEJBInboundProperties parse(java.io.Reader r)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            r, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * Reader variant with caller options.
			   */
			  public static JEJBInboundProperties parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, java.io.IOException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            r, 
			            type, 
			            options );
			    }
			  /**
			   * Builds the object from the events of a StAX reader that the caller supplies and
			   * positions.
			   */
			  public static JEJBInboundProperties parse(javax.xml.stream.XMLStreamReader sr)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            sr, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * StAX variant with caller options.
			   */
			  public static JEJBInboundProperties parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            sr, 
			            type, 
			            options );
			    }
			  /**
			   * Builds the object from an existing DOM node, such as a document or an element.
			   */
			  public static JEJBInboundProperties parse(org.w3c.dom.Node node)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            node, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * DOM variant with caller options.
			   */
			  public static JEJBInboundProperties parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            node, 
			            type, 
			            options );
			    }
			  /**
			   * Accepts the XmlBeans XMLInputStream API, which can also fail with
			   * XMLStreamException in addition to XmlException.
			   */
			  public static JEJBInboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            xis, 
			            type, 
			            (org.apache.xmlbeans.XmlOptions) null );
			    }
			  /**
			   * XMLInputStream variant with caller options.
			   */
			  public static JEJBInboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
			    {
			      return (JEJBInboundProperties)
			          org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse(
			            xis, 
			            type, 
			            options );
			    }
			  /**
			   * Rather than building an object, this wraps the stream so that its events are
			   * checked against this type while they are read.
			   */
			  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
			    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
			    {
			      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, (org.apache.xmlbeans.XmlOptions) null);
			    }
			  /**
			   * Validating wrapper that applies the caller's options.
			   */
			  public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
			    throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
			    {
			      return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
			    }
	}
}
