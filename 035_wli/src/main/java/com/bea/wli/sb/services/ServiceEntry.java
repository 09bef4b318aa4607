package com.bea.wli.sb.services;

import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.security.config.ServiceSecurity;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

/**
 * XMLBeans type for a service entry.
 */
public interface ServiceEntry extends XmlObject {
	/**
	 * Schema type behind this interface. The type system named here sits beside this interface's
	 * class, so the lookup uses the class loader that defined the interface. The Class is cached
	 * in ServiceEntryClassLookup. The check and the assignment are not synchronized, but every
	 * racing thread stores the same Class, so a repeated lookup only costs time. A missing class
	 * throws NoClassDefFoundError while the interface initializes, and every later use of this
	 * interface then fails as well.
	 */
	SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(
			(ServiceEntryClassLookup.serviceEntryClass == null ? ServiceEntryClassLookup.serviceEntryClass = ServiceEntryClassLookup
					.classForName("com.bea.wli.sb.services.ServiceEntry")
					: ServiceEntryClassLookup.serviceEntryClass)
							.getClassLoader(),
			"schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC")
			.resolveHandle("serviceentry5ed6type");

	/**
	 * Gets the "description" element
	 */
	String getDescription();

	/**
	 * Gets (as xml) the "description" element
	 */
	XmlString xgetDescription();

	/**
	 * True if has "description" element
	 */
	boolean isSetDescription();

	/**
	 * Sets the "description" element
	 */
	void setDescription(String description);

	/**
	 * Sets (as xml) the "description" element
	 */
	void xsetDescription(XmlString description);

	/**
	 * Unsets the "description" element
	 */
	void unsetDescription();

	/**
	 * Gets the "categoryBag" element
	 */
	Properties getCategoryBag();

	/**
	 * True if has "categoryBag" element
	 */
	boolean isSetCategoryBag();

	/**
	 * Sets the "categoryBag" element
	 */
	void setCategoryBag(Properties categoryBag);

	/**
	 * Appends and returns a new empty "categoryBag" element
	 */
	Properties addNewCategoryBag();

	/**
	 * Unsets the "categoryBag" element
	 */
	void unsetCategoryBag();

	/**
	 * Gets the "serviceProvider" element
	 */
	ServiceProviderRef getServiceProvider();

	/**
	 * True if has "serviceProvider" element
	 */
	boolean isSetServiceProvider();

	/**
	 * Sets the "serviceProvider" element
	 */
	void setServiceProvider(ServiceProviderRef serviceProvider);

	/**
	 * Appends and returns a new empty "serviceProvider" element
	 */
	ServiceProviderRef addNewServiceProvider();

	/**
	 * Unsets the "serviceProvider" element
	 */
	void unsetServiceProvider();

	/**
	 * Gets the "security" element
	 */
	ServiceSecurity getSecurity();

	/**
	 * True if has "security" element
	 */
	boolean isSetSecurity();

	/**
	 * Sets the "security" element
	 */
	void setSecurity(ServiceSecurity security);

	/**
	 * Appends and returns a new empty "security" element
	 */
	ServiceSecurity addNewSecurity();

	/**
	 * Unsets the "security" element
	 */
	void unsetSecurity();

	/**
	 * Gets the "binding" element
	 */
	BindingType getBinding();

	/**
	 * Sets the "binding" element
	 */
	void setBinding(BindingType binding);

	/**
	 * Appends and returns a new empty "binding" element
	 */
	BindingType addNewBinding();

	/**
	 * Gets the "monitoring" element
	 */
	MonitoringType getMonitoring();

	/**
	 * True if has "monitoring" element
	 */
	boolean isSetMonitoring();

	/**
	 * Sets the "monitoring" element
	 */
	void setMonitoring(MonitoringType monitoring);

	/**
	 * Appends and returns a new empty "monitoring" element
	 */
	MonitoringType addNewMonitoring();

	/**
	 * Unsets the "monitoring" element
	 */
	void unsetMonitoring();

	/**
	 * Gets the "reporting" element
	 */
	boolean getReporting();

	/**
	 * Gets (as xml) the "reporting" element
	 */
	XmlBoolean xgetReporting();

	/**
	 * True if has "reporting" element
	 */
	boolean isSetReporting();

	/**
	 * Sets the "reporting" element
	 */
	void setReporting(boolean reporting);

	/**
	 * Sets (as xml) the "reporting" element
	 */
	void xsetReporting(XmlBoolean reporting);

	/**
	 * Unsets the "reporting" element
	 */
	void unsetReporting();

	/**
	 * Gets the "logging" element
	 */
	LogType getLogging();

	/**
	 * True if has "logging" element
	 */
	boolean isSetLogging();

	/**
	 * Sets the "logging" element
	 */
	void setLogging(LogType logging);

	/**
	 * Appends and returns a new empty "logging" element
	 */
	LogType addNewLogging();

	/**
	 * Unsets the "logging" element
	 */
	void unsetLogging();

	/**
	 * Gets the "slaAlerting" element
	 */
	AlertType getSlaAlerting();

	/**
	 * True if has "slaAlerting" element
	 */
	boolean isSetSlaAlerting();

	/**
	 * Sets the "slaAlerting" element
	 */
	void setSlaAlerting(AlertType slaAlerting);

	/**
	 * Appends and returns a new empty "slaAlerting" element
	 */
	AlertType addNewSlaAlerting();

	/**
	 * Unsets the "slaAlerting" element
	 */
	void unsetSlaAlerting();

	/**
	 * Gets the "pipelineAlerting" element
	 */
	AlertType getPipelineAlerting();

	/**
	 * True if has "pipelineAlerting" element
	 */
	boolean isSetPipelineAlerting();

	/**
	 * Sets the "pipelineAlerting" element
	 */
	void setPipelineAlerting(AlertType pipelineAlerting);

	/**
	 * Appends and returns a new empty "pipelineAlerting" element
	 */
	AlertType addNewPipelineAlerting();

	/**
	 * Unsets the "pipelineAlerting" element
	 */
	void unsetPipelineAlerting();

	/**
	 * Gets the "uddiConfiguration" element
	 */
	UddiType getUddiConfiguration();

	/**
	 * True if has "uddiConfiguration" element
	 */
	boolean isSetUddiConfiguration();

	/**
	 * Sets the "uddiConfiguration" element
	 */
	void setUddiConfiguration(UddiType uddiConfiguration);

	/**
	 * Appends and returns a new empty "uddiConfiguration" element
	 */
	UddiType addNewUddiConfiguration();

	/**
	 * Unsets the "uddiConfiguration" element
	 */
	void unsetUddiConfiguration();

	/**
	 * Gets the "largeMessageSupport" element
	 */
	LargeMessageSupportType getLargeMessageSupport();

	/**
	 * True if has "largeMessageSupport" element
	 */
	boolean isSetLargeMessageSupport();

	/**
	 * Sets the "largeMessageSupport" element
	 */
	void setLargeMessageSupport(LargeMessageSupportType largeMessageSupport);

	/**
	 * Appends and returns a new empty "largeMessageSupport" element
	 */
	LargeMessageSupportType addNewLargeMessageSupport();

	/**
	 * Unsets the "largeMessageSupport" element
	 */
	void unsetLargeMessageSupport();

	/**
	 * Gets the "wsPolicy" element
	 */
	WSPolicyType getWsPolicy();

	/**
	 * True if has "wsPolicy" element
	 */
	boolean isSetWsPolicy();

	/**
	 * Sets the "wsPolicy" element
	 */
	void setWsPolicy(WSPolicyType wsPolicy);

	/**
	 * Appends and returns a new empty "wsPolicy" element
	 */
	WSPolicyType addNewWsPolicy();

	/**
	 * Unsets the "wsPolicy" element
	 */
	void unsetWsPolicy();

	/**
	 * Gets the "throttling" element
	 */
	ThrottlingType getThrottling();

	/**
	 * True if has "throttling" element
	 */
	boolean isSetThrottling();

	/**
	 * Sets the "throttling" element
	 */
	void setThrottling(ThrottlingType throttling);

	/**
	 * Appends and returns a new empty "throttling" element
	 */
	ThrottlingType addNewThrottling();

	/**
	 * Unsets the "throttling" element
	 */
	void unsetThrottling();

	/**
	 * Gets the "messageTracing" element
	 */
	MessageTracingType getMessageTracing();

	/**
	 * True if has "messageTracing" element
	 */
	boolean isSetMessageTracing();

	/**
	 * Sets the "messageTracing" element
	 */
	void setMessageTracing(MessageTracingType messageTracing);

	/**
	 * Appends and returns a new empty "messageTracing" element
	 */
	MessageTracingType addNewMessageTracing();

	/**
	 * Unsets the "messageTracing" element
	 */
	void unsetMessageTracing();

	/**
	 * Gets the "xopMtom" element
	 */
	XopMtomType getXopMtom();

	/**
	 * True if has "xopMtom" element
	 */
	boolean isSetXopMtom();

	/**
	 * Sets the "xopMtom" element
	 */
	void setXopMtom(XopMtomType xopMtom);

	/**
	 * Appends and returns a new empty "xopMtom" element
	 */
	XopMtomType addNewXopMtom();

	/**
	 * Unsets the "xopMtom" element
	 */
	void unsetXopMtom();

	/**
	 * Gets the "pageAttachments" element
	 */
	PageAttachmentsType getPageAttachments();

	/**
	 * True if has "pageAttachments" element
	 */
	boolean isSetPageAttachments();

	/**
	 * Sets the "pageAttachments" element
	 */
	void setPageAttachments(PageAttachmentsType pageAttachments);

	/**
	 * Appends and returns a new empty "pageAttachments" element
	 */
	PageAttachmentsType addNewPageAttachments();

	/**
	 * Unsets the "pageAttachments" element
	 */
	void unsetPageAttachments();

	/**
	 * Gets the "transactions" element
	 */
	TransactionsType getTransactions();

	/**
	 * True if has "transactions" element
	 */
	boolean isSetTransactions();

	/**
	 * Sets the "transactions" element
	 */
	void setTransactions(TransactionsType transactions);

	/**
	 * Appends and returns a new empty "transactions" element
	 */
	TransactionsType addNewTransactions();

	/**
	 * Unsets the "transactions" element
	 */
	void unsetTransactions();

	/**
	 * Gets the "resultCaching" element
	 */
	ResultCachingType getResultCaching();

	/**
	 * True if has "resultCaching" element
	 */
	boolean isSetResultCaching();

	/**
	 * Sets the "resultCaching" element
	 */
	void setResultCaching(ResultCachingType resultCaching);

	/**
	 * Appends and returns a new empty "resultCaching" element
	 */
	ResultCachingType addNewResultCaching();

	/**
	 * Unsets the "resultCaching" element
	 */
	void unsetResultCaching();

	/**
	 * Gets the "isProxy" element
	 */
	boolean getIsProxy();

	/**
	 * Gets (as xml) the "isProxy" element
	 */
	XmlBoolean xgetIsProxy();

	/**
	 * Sets the "isProxy" element
	 */
	void setIsProxy(boolean isProxy);

	/**
	 * Sets (as xml) the "isProxy" element
	 */
	void xsetIsProxy(XmlBoolean isProxy);

	/**
	 * Gets the "isEnabled" element
	 */
	boolean getIsEnabled();

	/**
	 * Gets (as xml) the "isEnabled" element
	 */
	XmlBoolean xgetIsEnabled();

	/**
	 * Sets the "isEnabled" element
	 */
	void setIsEnabled(boolean isEnabled);

	/**
	 * Sets (as xml) the "isEnabled" element
	 */
	void xsetIsEnabled(XmlBoolean isEnabled);

	/**
	 * Gets the "isAutoPublish" element
	 */
	boolean getIsAutoPublish();

	/**
	 * Gets (as xml) the "isAutoPublish" element
	 */
	XmlBoolean xgetIsAutoPublish();

	/**
	 * True if has "isAutoPublish" element
	 */
	boolean isSetIsAutoPublish();

	/**
	 * Sets the "isAutoPublish" element
	 */
	void setIsAutoPublish(boolean isAutoPublish);

	/**
	 * Sets (as xml) the "isAutoPublish" element
	 */
	void xsetIsAutoPublish(XmlBoolean isAutoPublish);

	/**
	 * Unsets the "isAutoPublish" element
	 */
	void unsetIsAutoPublish();

	/**
	 * Gets the "isTracingEnabled" element
	 */
	boolean getIsTracingEnabled();

	/**
	 * Gets (as xml) the "isTracingEnabled" element
	 */
	XmlBoolean xgetIsTracingEnabled();

	/**
	 * True if has "isTracingEnabled" element
	 */
	boolean isSetIsTracingEnabled();

	/**
	 * Sets the "isTracingEnabled" element
	 */
	void setIsTracingEnabled(boolean isTracingEnabled);

	/**
	 * Sets (as xml) the "isTracingEnabled" element
	 */
	void xsetIsTracingEnabled(XmlBoolean isTracingEnabled);

	/**
	 * Unsets the "isTracingEnabled" element
	 */
	void unsetIsTracingEnabled();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Creates a new, empty instance of this type with the library's default options. The
		 * context type loader only builds the instance; which schema type is built is fixed by the
		 * type constant above.
		 */
		public static com.bea.wli.sb.services.ServiceEntry newInstance() {
			// The cast holds because the instance is built from this interface's own schema type.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/**
		 * Same as newInstance() but with caller options. Null options give exactly the no-argument
		 * form, since that form passes null here.
		 */
		public static com.bea.wli.sb.services.ServiceEntry newInstance(
				XmlOptions options) {
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().newInstance(
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.lang.String xmlAsString) throws XmlException {
			// Parses the whole string as this type. Malformed XML, or content the loader rejects
			// for this type, throws XmlException and returns nothing.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param xmlAsString
		 *            the string value to parse */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.lang.String xmlAsString, XmlOptions options)
				throws XmlException {
			// Options go straight to the loader. Null behaves like the one-argument overload.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(xmlAsString,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntry parse(java.io.File file)
				throws XmlException, java.io.IOException {
			// The loader opens and reads the file itself. IOException covers a file that is
			// missing or unreadable, and XmlException covers bad content.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param file
		 *            the file from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.io.File file, XmlOptions options) throws XmlException,
				java.io.IOException {
			// Same as parse(File), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(file,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.net.URL u)
				throws XmlException, java.io.IOException {
			// Fetches the document from the URL. Connection or protocol failures surface as
			// IOException, and bad content as XmlException.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param u
		 *            the URL from which to load an xml document */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.net.URL u,
				XmlOptions options)
				throws XmlException, java.io.IOException {
			// Same as parse(URL), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(u,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param is
		 *            the input stream to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.io.InputStream is)
				throws XmlException, java.io.IOException {
			// Bytes are decoded by the XML parser, so the encoding comes from the document's own
			// declaration or byte-order mark.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader()
					.parse(is,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param is
		 *            the input stream to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.io.InputStream is, XmlOptions options)
				throws XmlException, java.io.IOException {
			// Same as parse(InputStream), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(is,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param r
		 *            the reader to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.io.Reader r)
				throws XmlException, java.io.IOException {
			// Characters arrive already decoded, so any encoding named in the XML declaration is
			// not used to decode them.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param r
		 *            the reader to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				java.io.Reader r, XmlOptions options)
				throws XmlException, java.io.IOException {
			// Same as parse(Reader), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(r,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param sr
		 *            an XMLStreamReader to read from (while transcribing)
		 */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				javax.xml.stream.XMLStreamReader sr) throws XmlException {
			// Only XmlException is declared. A checked failure from the reader therefore cannot
			// reach the caller as XMLStreamException and must arrive wrapped.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param sr
		 *            an XMLStreamReader to read from (while transcribing)
		 */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				javax.xml.stream.XMLStreamReader sr, XmlOptions options)
				throws XmlException {
			// Same as parse(XMLStreamReader), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(sr,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param node
		 *            a DOM node to read from (while transcribing) */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				org.w3c.dom.Node node)
				throws XmlException {
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param node
		 *            a DOM node to read from (while transcribing) */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				org.w3c.dom.Node node,
				XmlOptions options)
				throws XmlException {
			// Same as parse(Node), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(node,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param xis
		 *            the XMLInputStream to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Uses the XMLBeans XMLInputStream API. Its stream failures are declared as that API's
			// own XMLStreamException, not the javax.xml.stream one.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param xis
		 *            the XMLInputStream to read from */
		public static com.bea.wli.sb.services.ServiceEntry parse(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same as parse(XMLInputStream), with caller options passed through unchanged.
			return (com.bea.wli.sb.services.ServiceEntry) XmlBeans
					.getContextTypeLoader().parse(xis,
							com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		/** @param xis
		 *            the XMLInputStream to validate */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Builds no instance. It returns a stream that checks the events it passes on against
			// this type, so validation errors appear while the caller reads that stream, not at
			// this call.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, com.bea.wli.sb.services.ServiceEntry.type, null);
		}

		/** @param xis
		 *            the XMLInputStream to validate */
		public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(
				org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options)
				throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
			// Same as the one-argument form, with caller options passed through unchanged.
			return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(
					xis, com.bea.wli.sb.services.ServiceEntry.type, options);
		}

		private Factory() {
		} // No instance of this class allowed
	}
}
