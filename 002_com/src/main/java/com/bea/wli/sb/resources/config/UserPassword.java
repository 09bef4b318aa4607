/*
 * Models the nested username and password element of a JNDI provider entry as an XMLBeans-bound
 * type, with a Factory that creates and parses standalone instances. Each of the two values has a
 * plain String accessor pair and an XmlString pair; neither has isSet or unset. In
 * JndiProviderConfiguration, stored instances hold values passed through encryptOrClear. Instances
 * returned by getEntry carry a decrypted username and an empty password. All Factory methods
 * delegate to the context type loader with the static type handle and cast the result.
 */
package com.bea.wli.sb.resources.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * Both strings are read and written directly by JndiProviderConfiguration. A blank username there
 * removes this whole element from its parent entry instead of storing it.
 */
public interface UserPassword extends XmlObject {
	/**
	 * Handle for this element's schema type. It is looked up in the same type system as
	 * JndiProviderEntry and resolved once, at interface initialisation. Every Factory call binds
	 * against it.
	 */
	public static final SchemaType type = (SchemaType) XmlBeans
			.typeSystemForClassLoader(UserPassword.class.getClassLoader(),
					"schemaorg_apache_xmlbeans.system.s007183572186626054812DE34BE1ECD1")
			.resolveHandle("userpassword207btype");

	/** Username */
	public String getUsername();

	/** Username */
	public XmlString xgetUsername();

	/** Username */
	public void setUsername(String username);

	/** Username */
	public void xsetUsername(XmlString username);

	/** Password */
	public String getPassword();

	/** Password */
	public XmlString xgetPassword();

	/** Password */
	public void setPassword(String password);

	/** Password */
	public void xsetPassword(XmlString password);

	/**
	 * Holder of static creation and parsing methods, none of which keeps state between calls. Each
	 * overload lacking an XmlOptions argument passes null, so defaults apply.
	 */
	public static final class Factory {
		/**
		 * Returns a standalone instance with neither username nor password set. An entry can
		 * instead create its child in place through JndiProviderEntry.addNewUserPassword.
		 */
		public static com.bea.wli.sb.resources.config.UserPassword newInstance() {
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/**
		 * Creates an empty instance using the supplied XmlOptions.
		 */
		public static com.bea.wli.sb.resources.config.UserPassword newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException {
			// Parses an XML string holding this element; syntax errors surface as XmlException.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param xmlAsString the string value to parse */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// String parse that honours the caller's XmlOptions.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							xmlAsString,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param file read this file */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.File file) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Parses the element from a file on disk; both I/O and XML errors can be thrown.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param file read this file */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.File file, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							file,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param u read this URL */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.net.URL u) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Retrieves and parses the document at the given URL.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param u read this URL */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.net.URL u, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// URL variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							u,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param is read this InputStream */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.InputStream is) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Parses from an InputStream of raw bytes.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param is read this InputStream */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.InputStream is, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Byte-stream variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							is,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param r read this Reader */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.Reader r) throws org.apache.xmlbeans.XmlException,
				java.io.IOException {
			// Parses from a Reader, which supplies already-decoded characters.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param r read this Reader */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				java.io.Reader r, XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Reader variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							r,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param sr read this XMLStreamReader */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException {
			// Builds the instance from a StAX reader; only XmlException is declared here.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param sr read this XMLStreamReader */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// StAX variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							sr,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @param node read this Node */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Binds an existing DOM node to this type.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @param node read this Node */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				org.w3c.dom.Node node, XmlOptions options)
				throws org.apache.xmlbeans.XmlException {
			// DOM variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							node,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Accepts the XMLBeans XMLInputStream type; stream errors come back as
			// XMLStreamException.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static com.bea.wli.sb.resources.config.UserPassword parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// XMLInputStream variant taking options.
			return (com.bea.wli.sb.resources.config.UserPassword) XmlBeans
					.getContextTypeLoader().parse(
							xis,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Returns a wrapping stream that validates each event against this type as it is read,
			// instead of a bound object.
			return XmlBeans
					.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.bea.wli.sb.resources.config.UserPassword.type,
							null);
		}

		/** @deprecated {@link org.apache.xmlbeans.xml.stream.XMLInputStream} */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis,
				XmlOptions options) throws org.apache.xmlbeans.XmlException,
				org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Validating wrapper taking options.
			return XmlBeans.getContextTypeLoader()
					.newValidatingXMLInputStream(
							xis,
							com.bea.wli.sb.resources.config.UserPassword.type,
							options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
