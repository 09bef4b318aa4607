/*
 * Declares the XmlBeans-typed view of the JEJB outbound transport configuration. It holds an
 * optional security element, which in turn holds an optional service account reference and an
 * optional passClientIdentity flag. Two schema types are resolved when their interfaces
 * initialize, each from the class loader of its own Class object cached in
 * JEJBOutboundPropertiesClasses, and both look up handles in the same named type system. Each
 * nested Factory creates, or for the outer type also parses and validates, through the context
 * type loader, passing its own type. Overloads without options pass null, so library defaults
 * apply.
 */
package com.bea.wli.sb.transports.jejb;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlObject;

/**
 * XMLObject representing the outbound transport specific configuration for JEJB.
 */

public interface JEJBOutboundProperties extends XmlObject {
	/** {@link SchemaType} for this type */
	public static final org.apache.xmlbeans.SchemaType type =

	(org.apache.xmlbeans.SchemaType) XmlBeans
			.typeSystemForClassLoader(
					(JEJBOutboundPropertiesClasses.outboundPropertiesClass != null ? JEJBOutboundPropertiesClasses.outboundPropertiesClass
							: (JEJBOutboundPropertiesClasses.outboundPropertiesClass = JEJBOutboundPropertiesClasses
									.classForName("com.bea.wli.sb.transports.jejb.JEJBOutboundProperties"))).getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D")
			.resolveHandle("jejboutboundpropertiesfeb9type");

	/**
	 * Reads the optional security element; isSetSecurity tells whether it is present at all.
	 */
	public Security getSecurity();

	/**
	 * Reports whether a security element is present, which is what addNewSecurity creates and
	 * unsetSecurity removes.
	 */
	public boolean isSetSecurity();

	/**
	 * Stores the given Security as this object's security element.
	 */
	public void setSecurity(Security security);

	/**
	 * Creates an empty security element in place and returns it, so the service account and
	 * passClientIdentity can be filled in directly on the returned object.
	 */
	public Security addNewSecurity();

	/**
	 * Removes the security element, after which isSetSecurity reports false.
	 */
	public void unsetSecurity();

	/**
	 * Nested interface for Security
	 */
	public interface Security extends XmlObject {
		/** {@link SchemaType} for this type */

		public static final org.apache.xmlbeans.SchemaType type =

		(org.apache.xmlbeans.SchemaType) XmlBeans
				.typeSystemForClassLoader(
						(JEJBOutboundPropertiesClasses.securityClass != null ? JEJBOutboundPropertiesClasses.securityClass
								: (JEJBOutboundPropertiesClasses.securityClass = JEJBOutboundPropertiesClasses
										.classForName("com.bea.wli.sb.transports.jejb.JEJBOutboundProperties$Security"))).getClassLoader(),
						"schemaorg_apache_xmlbeans.system.s61568DF41D5DE59AB15BB04922EC996D")
				.resolveHandle("security195delemtype");

		/**
		 * Gets the "serviceAccount" element
		 */
		com.bea.wli.sb.reference.ServiceAccountRef getServiceAccount();

		/**
		 * Returns true if the "serviceAccount" element has been been set for
		 * this element. This is true if it has been explicitly set.
		 * 
		 */
		boolean isSetServiceAccount();

		/**
		 * Sets the "serviceAccount" element
		 */
		void setServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef serviceAccount);

		/**
		 * Appends and returns a new empty "serviceAccount" element
		 */
		com.bea.wli.sb.reference.ServiceAccountRef addNewServiceAccount();

		/**
		 * Unsets the "serviceAccount" element
		 */
		void unsetServiceAccount();

		/**
		 * Gets the "passClientIdentity" element
		 */
		boolean getPassClientIdentity();

		/**
		 * Gets (as xml) the "passClientIdentity" element
		 */
		XmlBoolean xgetPassClientIdentity();

		/**
		 * Returns true if the "passClientIdentity" element has been been set
		 * for this element. This is true if it has been explicitly set.
		 * 
		 */
		boolean isSetPassClientIdentity();

		/**
		 * Sets the "passClientIdentity" element
		 */
		void setPassClientIdentity(boolean passClientIdentity);

		/**
		 * Sets (as xml) the "passClientIdentity" element
		 */
		void xsetPassClientIdentity(XmlBoolean passClientIdentity);

		/**
		 * Unsets the "passClientIdentity" element
		 */
		void unsetPassClientIdentity();

		/**
		 * A factory class with static methods for creating instances of this
		 * type.
		 */

		public static final class Factory {
			/**
			 * Creates a standalone, empty Security that is not yet part of any outbound properties
			 * object, unlike the result of addNewSecurity.
			 */
			public static com.bea.wli.sb.transports.jejb.JEJBOutboundProperties.Security newInstance() {
				return (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties.Security) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, null);
			}

			/**
			 * Takes XmlOptions; passing null gives the same result as the no-argument form.
			 */
			public static com.bea.wli.sb.transports.jejb.JEJBOutboundProperties.Security newInstance(
					org.apache.xmlbeans.XmlOptions options) {
				return (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties.Security) org.apache.xmlbeans.XmlBeans
						.getContextTypeLoader().newInstance(type, options);
			}

			/**
			 * Private so this Factory serves only as a holder for static methods.
			 */
			private Factory() {
			} // No instance
		}
	}

	/**
	 * A factory class with static methods for creating instances of this type.
	 */

	public static final class Factory {
		/**
		 * Creates an empty outbound properties object that starts with no security element.
		 */
		public static com.bea.wli.sb.transports.jejb.JEJBOutboundProperties newInstance() {
			return (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, null);
		}

		/**
		 * Variant whose creation is steered by the caller's XmlOptions.
		 */
		public static com.bea.wli.sb.transports.jejb.JEJBOutboundProperties newInstance(
				org.apache.xmlbeans.XmlOptions options) {
			return (com.bea.wli.sb.transports.jejb.JEJBOutboundProperties) org.apache.xmlbeans.XmlBeans
					.getContextTypeLoader().newInstance(type, options);
		}

		/**
		 * Parses XML text as this type; malformed text is reported as XmlException.
		 */
		public static JEJBOutboundProperties parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
		}

		/**
		 * Text variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
		}

		/**
		 * Reads and parses a file; read errors surface as IOException.
		 */
		public static JEJBOutboundProperties parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(file, type, null);
		}

		/**
		 * File variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(file, type, options);
		}

		/**
		 * Opens the URL and parses its content; network or read failures surface as IOException.
		 */
		public static JEJBOutboundProperties parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(u, type, null);
		}

		/**
		 * URL variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(u, type, options);
		}

		/**
		 * Parses raw bytes and leaves character decoding to the XML parser.
		 */
		public static JEJBOutboundProperties parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(is, type, null);
		}

		/**
		 * InputStream variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(is, type, options);
		}

		/**
		 * Parses characters that the caller's Reader has already decoded.
		 */
		public static JEJBOutboundProperties parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(r, type, null);
		}

		/**
		 * Reader variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(r, type, options);
		}

		/**
		 * Builds the object from the events of a caller-supplied StAX reader.
		 */
		public static JEJBOutboundProperties parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(sr, type, null);
		}

		/**
		 * StAX variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(sr, type, options);
		}

		/**
		 * Builds the object from an existing DOM document or element node.
		 */
		public static JEJBOutboundProperties parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(node, type, null);
		}

		/**
		 * DOM variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(node, type, options);
		}

		/**
		 * Accepts the XmlBeans XMLInputStream API, which adds XMLStreamException to the possible
		 * failures.
		 */
		public static JEJBOutboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(xis, type, null);
		}

		/**
		 * XMLInputStream variant that forwards the caller's options.
		 */
		public static JEJBOutboundProperties parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			return (JEJBOutboundProperties) XmlBeans.getContextTypeLoader().parse(xis, type, options);
		}

		/**
		 * Returns a wrapper that checks the stream against this type as it is read, instead of
		 * building an object.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
		}

		/**
		 * Validating wrapper that applies the caller's options.
		 */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
		}

		/**
		 * Private so Factory is never instantiated.
		 */
		private Factory() {
		} // No instance
	}
}
